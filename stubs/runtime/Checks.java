package runtime;

/** Stand-in for the Kotlin runtime checks (Intrinsics). */
public class Checks {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
