package ea;

/** Stand-in for the outside reply: keeps the value replied; b is the call result it answers through. */
public class j {
    public Object result;
    public cb.p_2 b;

    public void success(Object value) {
        this.result = value;
    }
}
