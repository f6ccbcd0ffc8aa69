package f;

/** Stand-in for the outside value holder. */
public class c_2 {
    public final Object value;

    public c_2(Object value) {
        this.value = value;
    }
}
