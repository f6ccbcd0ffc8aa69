package audio;

import java.util.concurrent.ExecutorService;

/** Stand-in for the outside audio sink that writes to an AudioTrack. */
public class AudioOutput {
    // Track releases run on one shared executor; the last pending release shuts it down.
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    public playback.OutputListener listener;
    public long underrunTime;
}
