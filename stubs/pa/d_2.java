package pa;

/** Stand-in for the outside scanner start result. */
public class d_2 {
    public Object g;
    public Object a;
    public Object b;
    public Object c;
    public Object e;
    public Object d;
    public Object f;
    public Object h;
    public Object i;
}
