package d9;

import android.content.Intent;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the outside background executor: Y tells it is ready, j0 is its engine, i0 its channel. */
public class a0_2 {
    public Object Y = new AtomicBoolean();
    public Object j0;
    public Object i0;

    /** Hands the message to Dart on the background channel, the latch released by its reply; without an engine it is only logged. */
    public void l(Intent intent, CountDownLatch latch) {
        if (j0 == null) {
            Log.i("FLTFireBGExecutor", "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered.");
            return;
        }
        ((db.r) i0).invokeMethod("MessagingBackground#onMessage", intent.getExtras(), new app.dispatch2.ResultHandler(0, latch));
    }
}
