/*
 * Adds three text cues to a CueTimeline through d, each with 0 as second argument and the last
 * with Long.MIN_VALUE + 1 as its third value, then prints at times 5, 15, 25 and 45 what a and b
 * return, showing Long.MIN_VALUE from b as never.
 */
import app.cue.CueTimeline;
import e8.j0_2;
import java.util.Arrays;

/** Shows which cues a CueTimeline gives at a few times, and when that next changes. */
public class CueExample {
    public static void main(String[] args) {
        CueTimeline timeline = new CueTimeline(1);
        timeline.d(new u4.a_2(new j0_2(Arrays.asList("Hello")), 0, 10), 0);
        timeline.d(new u4.a_2(new j0_2(Arrays.asList("World")), 20, 15), 0);
        timeline.d(new u4.a_2(new j0_2(Arrays.asList("Bye")), 40, -9223372036854775807L), 0);
        for (long time : new long[] {5, 15, 25, 45}) {
            long next = timeline.b(time);
            System.out.println("at " + time + ": " + timeline.a(time)
                    + ", next change " + (next == Long.MIN_VALUE ? "never" : String.valueOf(next)));
        }
    }
}
