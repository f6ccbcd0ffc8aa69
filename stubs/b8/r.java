package b8;

import android.view.Surface;
import i0.d1_2;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import o0.e1_2;

/** Stand-in for the outside image reader: queued images, a surface and one image listener. */
public class r implements o0.f1_2 {
    public final ArrayDeque<d1_2> images = new ArrayDeque<>();
    public int width;
    public int height;
    public int format;
    public int maxImages;
    public Surface surface;
    public e1_2 listener;
    public Executor executor;
    public boolean closed;

    public void c() {
        listener = null;
        executor = null;
    }

    public d1_2 l() {
        return images.poll();
    }

    public int getHeight() {
        return height;
    }

    public void close() {
        closed = true;
        images.clear();
    }

    public int b() {
        return format;
    }

    public Surface getSurface() {
        return surface;
    }

    /** The newest image; older ones are dropped. */
    public d1_2 acquireLatestImage() {
        d1_2 latest = images.pollLast();
        images.clear();
        return latest;
    }

    public int getWidth() {
        return width;
    }

    public void f(e1_2 listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    public int i() {
        return maxImages;
    }
}
