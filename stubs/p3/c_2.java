package p3;

/** Stand-in for the outside holder of a pending call. */
public class c_2 {
    public Object i0;

    public c_2() {}
}
