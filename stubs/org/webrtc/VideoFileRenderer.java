package org.webrtc;

import java.util.ArrayList;

/** Stand-in for the WebRTC file renderer: keeps the frames written. */
public class VideoFileRenderer {
    public final ArrayList<VideoFrame> written = new ArrayList<>();

    /**
     * Only keeps the frame in a list; WebRTC's VideoFileRenderer writes each frame to its output
     * file.
     */
    public static void d(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        renderer.written.add(frame);
    }
}
