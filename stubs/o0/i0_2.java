package o0;

/** Stand-in for the outside camera binding; a is its pool. */
public class i0_2 {
    public e1.d_2 a;
}
