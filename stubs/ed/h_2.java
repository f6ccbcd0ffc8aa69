package ed;

/** Stand-in for the outside stream handler. */
public class h_2 {
    public int kind;

    public h_2(int kind) {
        this.kind = kind;
    }
}
