package cb;

import android.os.Handler;

/** Stand-in for the SCO wait: runs onReady once, on SCO connect or on its timeout Y. */
public class c_2 {
    public final p3.c_2 holder;
    public final kotlin.jvm.functions.Function0 onReady;
    public final Object Y = new n3.c_2(this);
    private boolean done;

    public c_2(p3.c_2 holder, kotlin.jvm.functions.Function0 onReady) {
        this.holder = holder;
        this.onReady = onReady;
    }

    public void a() {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
        }
        ((Handler) holder.Z).removeCallbacks((Runnable) Y);
        onReady.invoke();
    }
}
