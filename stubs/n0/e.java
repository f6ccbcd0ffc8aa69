package n0;

/** Stand-in for the outside value with a kind. */
public class e {
    public final int a;

    public e(int a) {
        this.a = a;
    }
}
