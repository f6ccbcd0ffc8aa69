package t7;

/** Stand-in for the outside use-case checks. */
public final class jc_2 {
    public static boolean b(i0.e2_2 useCase) {
        return useCase.videoCapture;
    }
}
