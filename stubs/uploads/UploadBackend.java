package uploads;

/** Stand-in for an uploading transport backend. */
public interface UploadBackend extends backends.Backend {
    events.EventRecord decorate(events.EventRecord record);
}
