package app.dispatch;

/**
 * The queue of media periods the collector stamps events with. headPeriod is the one playing.
 */
public final class Tracker {
    public Object headPeriod;
}
