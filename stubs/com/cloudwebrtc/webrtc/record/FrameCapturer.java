package com.cloudwebrtc.webrtc.record;

/** Stand-in for the flutter-webrtc frame capturer: a capture marks it done. */
public class FrameCapturer {
    public boolean done;

    public static void a(FrameCapturer capturer) {
        capturer.done = true;
    }
}
