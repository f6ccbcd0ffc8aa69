package u4;

/** Stand-in for the outside cue group: the cues, their start, duration and end (-9223372036854775807L is unset). */
public class a_2 {
    public static final long UNSET = -9223372036854775807L;
    public e8.j0_2 a;
    public long b;
    public long c;
    public long d;

    public a_2(e8.j0_2 cues, long start, long duration) {
        this.a = cues;
        this.b = start;
        this.c = duration;
        this.d = (start == UNSET || duration == UNSET) ? UNSET : start + duration;
    }
}
