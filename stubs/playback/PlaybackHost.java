package playback;

/** Stand-in for the player interface the analytics tracker reads. */
public interface PlaybackHost {
    Object currentPeriodUid();
}
