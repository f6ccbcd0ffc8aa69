/*
 * Keeps timed cues (u4.a_2 entries, start in b, optional end in d, cue list in a) in a list sorted
 * by start, and answers timeline queries over it. a returns the cue list showing at a time, b the
 * next time that display changes, c the latest change at or before a time, and e drops entries
 * that no longer matter before a time. d inserts a cue in start order and reports whether it shows
 * at the given time. indexAfter is the shared linear scan behind a and e, and all of these read or
 * change the one entries list.
 */
package app.cue;

import e8.h0_2;
import e8.j0_2;
import e8.s_2;
import e8.z0_2;

import java.util.ArrayList;

import l2.r;

import r3.a_2;

import t7.k0_2;

public final class CueTimeline implements a_2 {

    // Kept sorted by start time; u4.a_2.UNSET marks an unset end time.
    public final ArrayList entries;

    /**
     * Variant 1 uses the default list capacity; any other value starts with capacity 9.
     */
    public CueTimeline(int variant) {
        switch (variant) {
            case 1:
                this.entries = new ArrayList();
                return;
            default:
                this.entries = new ArrayList(9);
                return;
        }
    }

    @Override // r3.a_2
    public j0_2 a(long time) {
        h0_2 unusedList = j0_2.Y;
        j0_2 emptyList = z0_2.j0;
        // Entry index-1 is the latest cue starting at or before time; index 0 means nothing has
        // started yet.
        int index = indexAfter(time);
        if (index == 0) {
            return emptyList;
        }
        u4.a_2 previous = (u4.a_2) this.entries.get(index - 1);
        long end = previous.d;
        // Example: one entry starting at 10 and ending at 20 gives its list for time 15, but the
        // empty list for time 20, since the end is exclusive.
        return (end == u4.a_2.UNSET || time < end) ? previous.a : emptyList;
    }

    @Override // r3.a_2
    public long b(long time) {
        ArrayList arrayList = this.entries;
        if (arrayList.isEmpty()) {
            // Long.MIN_VALUE means there is no later change, both here and after the loop.
            return Long.MIN_VALUE;
        }
        if (time < ((u4.a_2) arrayList.get(0)).b) {
            return ((u4.a_2) arrayList.get(0)).b;
        }
        int index = 1;
        while (true) {
            if (index >= arrayList.size()) {
                // Past every start, the only remaining change is the end from s_2.j's entry,
                // returned only while it is set and still ahead of time.
                long lastEnd = ((u4.a_2) s_2.j(arrayList)).d;
                if (lastEnd == u4.a_2.UNSET || time >= lastEnd) {
                    break;
                }
                return lastEnd;
            }
            u4.a_2 entry = (u4.a_2) arrayList.get(index);
            if (time < entry.b) {
                long previousEnd = ((u4.a_2) arrayList.get(index - 1)).d;
                // Returns the earlier of the previous cue's pending end and the next start.
                // Example: entries [0, end 5] and [10], time 3: 3 < 10 and 5 lies between 3 and
                // 10, so 5 is returned.
                return (previousEnd == u4.a_2.UNSET || previousEnd <= time || previousEnd >= entry.b) ? entry.b : previousEnd;
            }
            index++;
        }
        return Long.MIN_VALUE;
    }

    @Override // r3.a_2
    public long c(long time) {
        long result;
        ArrayList arrayList = this.entries;
        if (arrayList.isEmpty() || time < ((u4.a_2) arrayList.get(0)).b) {
            // UNSET means no change has happened yet, because the list is empty or time is before
            // the first start.
            return u4.a_2.UNSET;
        }
        int index = 1;
        while (true) {
            if (index >= arrayList.size()) {
                u4.a_2 last = (u4.a_2) s_2.j(arrayList);
                result = last.d;
                if (result == u4.a_2.UNSET || time < result) {
                    result = last.b;
                }
                break;
            } else {
                long start = ((u4.a_2) arrayList.get(index)).b;
                if (time == start) {
                    return start;
                }
                if (time < start) {
                    u4.a_2 previous = (u4.a_2) arrayList.get(index - 1);
                    result = previous.d;
                    // A previous cue still showing (end unset or after time) makes its start the
                    // latest change; otherwise its end is. Example: [0, end 5] and [10]: time 7
                    // gives 5, time 3 gives 0.
                    if (result == u4.a_2.UNSET || result > time) {
                        result = previous.b;
                    }
                    break;
                } else {
                    index++;
                }
            }
        }
        return result;
    }

    @Override // r3.a_2
    public void clear() {
        this.entries.clear();
    }

    @Override // r3.a_2
    public boolean d(u4.a_2 cue, long time) {
        long start = cue.b;
        // A cue must have a set start before it can be placed in order.
        k0_2.e(start != u4.a_2.UNSET);
        boolean active = start <= time && (cue.d == u4.a_2.UNSET || time < cue.d);
        // Scanning from the end places the cue after the last entry whose start is at or below its
        // own, so equal starts keep their insertion order.
        for (int index = this.entries.size() - 1; index >= 0; index--) {
            if (start >= ((u4.a_2) this.entries.get(index)).b) {
                this.entries.add(index + 1, cue);
                return active;
            }
            // A later-starting entry that has already begun by time hides the new cue. Example:
            // existing start 8, new cue start 5 with no end, time 10 gives false.
            if (((u4.a_2) this.entries.get(index)).b <= time) {
                active = false;
            }
        }
        this.entries.add(0, cue);
        return active;
    }

    @Override // r3.a_2
    public void e(long time) {
        int index = indexAfter(time);
        if (index == 0) {
            return;
        }
        ArrayList arrayList = this.entries;
        u4.a_2 previous = (u4.a_2) arrayList.get(index - 1);
        long end = previous.d;
        // The latest started entry is kept while it has no end or its end is at or after time.
        // Example: starts 0, 5 and 10, time 7: index 2, then 1, so only the entry at 0 is removed.
        if (end == u4.a_2.UNSET || end >= time) {
            index--;
        }
        arrayList.subList(0, index).clear();
    }

    public final void addEntry(Object obj) {
        if (obj != null) {
            this.entries.add(obj);
        } else {
            r.s("Set contributions cannot be null");
        }
    }

    /**
     * Returns the first index whose start is strictly after time, or the list size if there is
     * none.
     */
    public final int indexAfter(long time) {
        for (int index = 0; index < this.entries.size(); index++) {
            if (time < ((u4.a_2) this.entries.get(index)).b) {
                return index;
            }
        }
        return this.entries.size();
    }
}
