package events;

/** Stand-in for an analytics listener event by index; the listener callbacks are no-ops. */
public class IndexedEvent implements util.Event {
    public final int kind;

    public IndexedEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        listener.getClass();
    }
}
