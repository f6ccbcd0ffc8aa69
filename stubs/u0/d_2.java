package u0;

/** Stand-in for the outside camera exception. */
public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
