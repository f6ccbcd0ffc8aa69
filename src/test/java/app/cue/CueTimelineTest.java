/*
 * Pins CueTimeline's results for two cues, one with 0 and 10 and one with 20 and UNSET, at times
 * before, inside, between and after them, along with ordering, removal, null rejection and
 * LazyValue's single provider call.
 */
package app.cue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import e8.j0_2;
import e8.z0_2;
import java.util.Arrays;
import org.junit.Test;

public class CueTimelineTest {
    /**
     * Equal to Long.MIN_VALUE + 1, so it never collides with the Long.MIN_VALUE that b is expected
     * to give.
     */
    private static final long UNSET = -9223372036854775807L;

    private final u4.a_2 first = new u4.a_2(new j0_2(Arrays.asList("A")), 0, 10);
    private final u4.a_2 second = new u4.a_2(new j0_2(Arrays.asList("B")), 20, UNSET);

    private CueTimeline timeline() {
        CueTimeline timeline = new CueTimeline(0);
        // Both adds pass 5 as second argument; the first is expected to return true, the second
        // false.
        assertTrue(timeline.d(first, 5));
        assertFalse(timeline.d(second, 5));
        return timeline;
    }

    @Test
    public void showsTheCueActiveAtATime() {
        CueTimeline timeline = timeline();
        assertSame(first.a, timeline.a(5));
        assertSame(z0_2.j0, timeline.a(15));
        assertSame(second.a, timeline.a(25));
        assertSame(z0_2.j0, timeline.a(-1));
    }

    @Test
    public void nextChangeAtTheEdges() {
        CueTimeline timeline = timeline();
        // Expected values: -1 gives 0, 5 gives 10, 12 gives 20, and both 25, past second whose
        // third value is UNSET, and an empty timeline give Long.MIN_VALUE.
        assertEquals(0, timeline.b(-1));
        assertEquals(10, timeline.b(5));
        assertEquals(20, timeline.b(12));
        assertEquals(Long.MIN_VALUE, timeline.b(25));
        assertEquals(Long.MIN_VALUE, new CueTimeline(1).b(5));
    }

    @Test
    public void previousChangeAtTheEdges() {
        CueTimeline timeline = timeline();
        assertEquals(UNSET, timeline.c(-1));
        assertEquals(0, timeline.c(5));
        assertEquals(10, timeline.c(15));
        // A time equal to second's 20 is expected to give 20 itself, the same as 25 does.
        assertEquals(20, timeline.c(20));
        assertEquals(20, timeline.c(25));
        assertEquals(UNSET, new CueTimeline(1).c(5));
    }

    @Test
    public void addKeepsStartOrderAndRejectsAnUnsetStart() {
        CueTimeline timeline = new CueTimeline(1);
        timeline.d(second, 0);
        timeline.d(first, 0);
        assertEquals(Arrays.asList(first, second), timeline.entries);
        assertThrows(IllegalArgumentException.class, () -> timeline.d(new u4.a_2(new j0_2(), UNSET, 5), 0));
    }

    @Test
    public void discardKeepsTheLastStartedCue() {
        CueTimeline timeline = timeline();
        // first, whose 0 and 10 both lie before 25, is expected gone, while second, with 20 and
        // UNSET, stays.
        timeline.e(25);
        assertEquals(Arrays.asList(second), timeline.entries);
        timeline.clear();
        assertTrue(timeline.entries.isEmpty());
    }

    @Test
    public void addEntryAppendsUnsortedAndRefusesNull() {
        CueTimeline timeline = new CueTimeline(1);
        timeline.addEntry(second);
        timeline.addEntry(first);
        // addEntry keeps call order, second then first; indexAfter(-1) is 0 and indexAfter(25) is
        // 2, the entry count.
        assertEquals(0, timeline.indexAfter(-1));
        assertEquals(2, timeline.indexAfter(25));
        NullPointerException error = assertThrows(NullPointerException.class, () -> timeline.addEntry(null));
        assertEquals("Set contributions cannot be null", error.getMessage());
    }

    @Test
    public void lazyValueAsksItsProviderOnce() {
        int[] calls = {0};
        LazyValue lazy = new LazyValue();
        lazy.provider = () -> "value" + ++calls[0];
        // The second get returns the stored value1 without asking the provider again, as the count
        // of 1 confirms.
        assertEquals("value1", lazy.get());
        assertEquals("value1", lazy.get());
        assertEquals(1, calls[0]);
    }
}
