package v2;

import android.os.Build;

/** Stand-in for the outside media utilities. */
public final class g0_2 {
    public static final String a = Build.DEVICE;

    /** Milliseconds to microseconds; the unset and end-of-source markers pass through. */
    public static long O(long ms) {
        return ms == -9223372036854775807L || ms == Long.MIN_VALUE ? ms : ms * 1000;
    }
}
