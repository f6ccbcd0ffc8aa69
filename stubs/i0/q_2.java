package i0;

/** Stand-in for the outside pool key; a is its url. */
public class q_2 {
    public Object a;

    public q_2(Object a) {
        this.a = a;
    }
}
