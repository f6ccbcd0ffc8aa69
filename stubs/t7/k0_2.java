package t7;

/** Stand-in for the outside precondition checks. */
public final class k0_2 {
    public static void e(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void p(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
