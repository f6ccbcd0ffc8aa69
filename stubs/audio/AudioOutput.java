package audio;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the outside audio sink that writes to an AudioTrack. */
public class AudioOutput {
    // Releases handed to the release thread and not yet reported.
    public static final AtomicInteger pendingReleases = new AtomicInteger();

    public Object activeCallback;
    public playback.OutputListener listener;
    public OutputConfig config;
    public TrackHolder trackHolder;
    public long lastWriteTime;
    public boolean wakeupEnabled;
    public boolean bufferDrained;
}
