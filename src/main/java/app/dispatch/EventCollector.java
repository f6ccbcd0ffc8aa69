package app.dispatch;

/**
 * Collects the player's analytics events and hands each one to every registered EventListener.
 */
public class EventCollector {
    public final util.ListenerList listeners = new util.ListenerList();

    public EventTime currentEventTime() {
        return new EventTime();
    }

    /**
     * flag is the event's code, passed on with it to the listener list.
     */
    public void sendEvent(EventTime eventTime, int flag, util.Event event) {
        this.listeners.send(flag, event);
    }
}
