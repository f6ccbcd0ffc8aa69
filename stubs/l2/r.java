package l2;

/** Stand-in for the outside null and state checks. */
public class r {
    public static void s(String message) {
        throw new NullPointerException(message);
    }

    public static void u(String message) {
        throw new IllegalStateException(message);
    }

    public static void d() {
        throw new IllegalArgumentException();
    }

    public static void k(String message) {
        throw new IllegalStateException(message);
    }
}
