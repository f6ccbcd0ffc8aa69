package subtitles;

/** Stand-in for the outside group of cues shown together. */
public class CueGroup {
    public collect.CueList cues = new collect.CueList();
    public long durationUs;
    public long startTimeUs = -9223372036854775807L;
}
