package t7;

import android.util.Log;

/** Stand-in for the outside logger over android.util.Log. */
public final class s9_2 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void c(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static String j(String tag) {
        return tag;
    }

    public static boolean h(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
