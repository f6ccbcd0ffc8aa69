package ea;

/** Stand-in for the outside reply: keeps the value replied. */
public class j {
    public Object result;

    public void success(Object value) {
        this.result = value;
    }
}
