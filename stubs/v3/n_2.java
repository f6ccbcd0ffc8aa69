package v3;

import android.content.Context;

import java.util.concurrent.Executors;

/** Stand-in for the outside engine loader: e(context) starts initialisation, b tells it is complete. */
public class n_2 {
    public Object d;
    public boolean b;
    public Object g;
    public Object e;

    /** Takes the settings and the bundle path once; without a context nothing starts. */
    public void e(Context context) {
        if (d != null || context == null) {
            return;
        }
        d = new n0.e(0);
        e = new d9.q_2("flutter_assets");
        g = Executors.newSingleThreadExecutor();
    }
}
