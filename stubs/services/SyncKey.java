package services;

/** Stand-in for the key of a pending topic sync. */
public class SyncKey {
    public final TopicSync sync;

    public SyncKey(TopicSync sync) {
        this.sync = sync;
    }
}
