/*
 * Immutable stamp of window index and period id; both fields are final and set only in the
 * constructor.
 */
package app.dispatch;

import periods.PeriodId;

/**
 * The moment and place in the playback an analytics event refers to: the window and the period it
 * belongs to. periodId is null for an event outside any period.
 */
public final class EventTime {
    public final int windowIndex;
    public final PeriodId periodId;

    public EventTime(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
