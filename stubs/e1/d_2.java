package e1;

/** Stand-in for the outside pool: h maps keys to entries, a is its lock. */
public class d_2 {
    public final Object a = new Object();
    public Object h = new java.util.HashMap();
}
