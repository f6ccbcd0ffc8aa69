package l3;

/** Stand-in for the outside RTSP playback listener: playback started at a position with the tracks' timing. */
public interface PlaybackListener {
    void e(long startPositionUs, e8.j0_2 trackTimings);
}
