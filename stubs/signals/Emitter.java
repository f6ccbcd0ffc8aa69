package signals;

/** Stand-in for an event emitter. */
public interface Emitter {
    void emit(events.Event event);
}
