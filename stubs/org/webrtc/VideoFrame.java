package org.webrtc;

/** Stand-in for a WebRTC video frame. */
public class VideoFrame {
    /**
     * Empty in this stub; WebRTC's I420Buffer exposes the Y, U and V planes and their strides.
     */
    public interface I420Buffer {
    }
}
