package org.webrtc;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/** Stand-in for the WebRTC EGL renderer's listener removal. */
public class EglRenderer {
    public final ArrayList<Object> listeners = new ArrayList<>();

    public static void f(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        renderer.listeners.remove(listener);
        latch.countDown();
    }

    public static void b(EglRenderer renderer, CountDownLatch latch, RenderListener listener) {
        renderer.listeners.remove(listener);
        latch.countDown();
    }

    /**
     * Empty in this stub, unlike WebRTC, where FrameListener declares onFrame(Bitmap) for a
     * captured frame.
     */
    public interface FrameListener {
    }

    public interface RenderListener {
    }
}
