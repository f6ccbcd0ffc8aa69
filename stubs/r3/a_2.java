package r3;

/** Stand-in for the outside cue-resolver interface that CueTimeline implements. */
public interface a_2 {
    e8.j0_2 a(long time);

    long b(long time);

    long c(long time);

    void clear();

    boolean d(u4.a_2 cue, long time);

    void e(long time);
}
