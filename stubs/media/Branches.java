package media;

/** Stand-in for the unreachable-branch failure. */
public final class Branches {
    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }
}
