package app.dispatch;

import java.util.HashMap;

import periods.PeriodId;

/**
 * Sends analytics events to its listeners and keeps the last event time of each flag.
 */
public final class EventCollector {
    public final Tracker tracker = new Tracker();
    public final util.ListenerList listeners = new util.ListenerList();
    public final HashMap<Integer, EventTime> eventTimes = new HashMap<>();

    public EventTime eventTimeFor(PeriodId periodId) {
        return new EventTime(0, periodId);
    }

    public void sendEvent(EventTime eventTime, int flag, util.Event event) {
        eventTimes.put(flag, eventTime);
        listeners.send(flag, event);
    }
}
