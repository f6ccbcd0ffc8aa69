package t7;

import android.util.Log;

/** Stand-in for the outside camera logger. */
public final class s9_2 {
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
