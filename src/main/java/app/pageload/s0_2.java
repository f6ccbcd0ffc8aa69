package app.pageload;

public final class s0_2 {
    /** The owner whose scope e relaunches are started in. */
    public s0_2 b;
    public Object e;
}
