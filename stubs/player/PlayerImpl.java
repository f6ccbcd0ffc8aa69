package player;

/** Stand-in for the player: its current timeline and period. */
public class PlayerImpl implements playback.PlaybackHost {
    public Object timeline;
    public Object periodUid;

    public Object currentTimeline() {
        return timeline;
    }

    @Override
    public Object currentPeriodUid() {
        return periodUid;
    }
}
