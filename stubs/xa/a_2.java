package xa;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the outside loader's completion task: on the main looper it completes the loader, then posts the start task. */
public class a_2 implements Runnable {
    public final v3.n_2 a;
    public final Handler b;
    public final Runnable c;

    public a_2(v3.n_2 loader, Context context, Handler handler, Runnable startTask, int kind) {
        this.a = loader;
        this.b = handler;
        this.c = startTask;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> {
            a.b = true;
            b.post(c);
        });
    }
}
