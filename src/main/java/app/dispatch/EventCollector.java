/*
 * Hands each event to the listener list under its flag code and keeps, per flag, the EventTime of
 * the latest event sent. Event times built here always carry window index 0.
 */
package app.dispatch;

import java.util.HashMap;

import periods.PeriodId;

/**
 * Collects the player's analytics events and hands each one to every registered EventListener.
 * It keeps the last event time of each flag.
 */
public class EventCollector {
    public final Tracker tracker = new Tracker();
    public final util.ListenerList listeners = new util.ListenerList();
    // The player whose media-period queue the tracker keeps.
    public playback.PlaybackHost host;
    public final HashMap<Integer, EventTime> eventTimes = new HashMap<>();

    public EventTime currentEventTime() {
        return new EventTime(0, (PeriodId) tracker.currentPeriod);
    }

    public EventTime eventTimeFor(PeriodId periodId) {
        return new EventTime(0, periodId);
    }

    /**
     * flag is the event's code, passed on with it to the listener list.
     */
    public void sendEvent(EventTime eventTime, int flag, util.Event event) {
        // Stored before the listeners run, so the time stays recorded even if a listener throws; a
        // repeated flag overwrites the older time.
        this.eventTimes.put(flag, eventTime);
        this.listeners.send(flag, event);
    }
}
