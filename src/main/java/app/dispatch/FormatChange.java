/*
 * Immutable holder of format, reason code and session id, all final and set only by the
 * constructor.
 */
package app.dispatch;

/**
 * A format change not yet reported: the new format, why it was selected and its session.
 */
public final class FormatChange {
    public final media.TrackFormat format;
    public final int reason;
    public final String sessionId;

    public FormatChange(media.TrackFormat format, int reason, String sessionId) {
        this.format = format;
        this.reason = reason;
        this.sessionId = sessionId;
    }
}
