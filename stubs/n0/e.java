package n0;

/** Stand-in for the outside loader settings. */
public class e {
    public final int a;

    public e(int a) {
        this.a = a;
    }
}
