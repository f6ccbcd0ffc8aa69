package events;

/** Stand-in for a transport event's destination. */
public class EventTarget {
    public final String backendName;

    public EventTarget(String backendName) {
        this.backendName = backendName;
    }
}
