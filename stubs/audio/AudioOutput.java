package audio;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the outside audio sink that writes to an AudioTrack. */
public class AudioOutput {
    // Releases handed to the release thread and not yet reported.
    public static final AtomicInteger pendingReleases = new AtomicInteger();
    // Track releases run on one shared executor; the last pending release shuts it down.
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    public Object activeCallback;
    public playback.OutputListener listener;
    public OutputConfig config;
    public TrackHolder trackHolder;
    public long lastWriteTime;
    public boolean wakeupEnabled;
    public boolean bufferDrained;
    public long underrunTime;
}
