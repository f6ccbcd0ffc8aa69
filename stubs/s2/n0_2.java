package s2;

/** Stand-in for the outside exhaustive-switch failure. */
public final class n0_2 {
    public static void k() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
