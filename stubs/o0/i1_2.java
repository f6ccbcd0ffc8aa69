package o0;

/** Stand-in for the outside holder of a context. */
public class i1_2 {
    public Object Y;
}
