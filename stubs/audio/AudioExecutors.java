package audio;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for the outside executor helpers. */
public class AudioExecutors {
    public static Executor mainExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
