package v2;

/** Stand-in for the outside network type observer: a(context) is called on each connectivity change, counted in b. */
public class r {
    public int b;

    public void a(android.content.Context context) {
        b++;
    }
}
