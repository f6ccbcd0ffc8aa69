package da;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the main-thread runner. */
public class b_2 {
    public static void a(kotlin.jvm.functions.Function0 task) {
        new Handler(Looper.getMainLooper()).post(task::invoke);
    }
}
