package m8;

/** Stand-in for the outside set-once provider: a is the old source, b the value once provided (d until then). */
public class q_2 {
    public static final Object d = new Object();
    public l2.r a = new l2.r();
    public Object b = d;
}
