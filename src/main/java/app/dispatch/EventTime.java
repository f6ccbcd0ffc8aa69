package app.dispatch;

/**
 * The moment and place in the playback an analytics event refers to.
 */
public final class EventTime {
}
