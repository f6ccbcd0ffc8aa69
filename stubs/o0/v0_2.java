package o0;

import android.util.Log;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the outside deferrable surface: e its termination future, a its lock, c closed, b its use count. */
public class v0_2 {
    public static final AtomicInteger l = new AtomicInteger();
    public static final AtomicInteger m = new AtomicInteger();
    public Future e;
    public final Object a = new Object();
    public boolean c;
    public int b;

    /** Logs the surface counts. */
    public void e(int total, int used, String message) {
        Log.d("DeferrableSurface", "Surface " + message + " [total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + "}");
    }

    /** Releases one use. */
    public void b() {
        // Just decrements; CameraX also refuses going below zero and terminates closed surfaces.
        b--;
    }
}
