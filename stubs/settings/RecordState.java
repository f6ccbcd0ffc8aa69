package settings;

/** Stand-in for the recorder state as sent on the status stream. */
public interface RecordState {
    Object toMessage();
}
