package l3;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the outside keep-alive monitor: each run sends OPTIONS and runs again after the interval. */
public class m_2 implements Runnable {
    public final n_2 a;
    public final long b;
    public final Handler X = new Handler(Looper.myLooper());
    public boolean Z;

    public m_2(n_2 client, long intervalMs) {
        this.a = client;
        this.b = intervalMs;
    }

    @Override
    public void run() {
        a.l0.send(a.l0.newRequest(4, a.p0, new e8.e1_2(), a.m0));
        X.postDelayed(this, b);
    }
}
