package o0;

import android.view.Surface;
import java.util.concurrent.Executor;

/** Stand-in for the outside image-reader interface. */
public interface f1_2 {
    void c();

    i0.d1_2 l();

    int getHeight();

    void close();

    int b();

    Surface getSurface();

    i0.d1_2 acquireLatestImage();

    int getWidth();

    void f(e1_2 listener, Executor executor);

    int i();
}
