package t7;

import android.os.Looper;

/** Stand-in for the outside thread checks: a() fails off the main thread. */
public final class ic_2 {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
