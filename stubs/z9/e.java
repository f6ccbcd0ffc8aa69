package z9;

/** Stand-in for the recorder plugin's state enum. */
public enum e implements settings.RecordState {
    STOP, RECORD, PAUSE;

    @Override
    public Object toMessage() {
        return ordinal();
    }
}
