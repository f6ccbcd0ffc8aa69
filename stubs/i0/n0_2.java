package i0;

/** Stand-in for the outside multi-kind callback: its kind and target; a menu goes on to a menu-callback target. */
public class n0_2 {
    public int kind;
    public Object Y;

    public n0_2(int kind, Object target) {
        this.kind = kind;
        this.Y = target;
    }

    public void k(l.n_2 menu) {
        ((l.l_2) Y).k(menu);
    }
}
