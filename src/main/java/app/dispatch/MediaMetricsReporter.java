/*
 * Forwards metrics events to one platform PlaybackSession, with one static method per event kind,
 * each calling the matching session report method with the event unchanged. The methods take the
 * reporter as their first argument instead of being instance methods, and a null reporter fails
 * with NullPointerException when its session field is read.
 */
package app.dispatch;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/**
 * Reports playback events to the platform media metrics session (API 31 and later).
 */
public final class MediaMetricsReporter {
    public final PlaybackSession session;

    /**
     * The field is final and kept as given, so every report from this reporter goes to that same
     * session.
     */
    public MediaMetricsReporter(PlaybackSession session) {
        this.session = session;
    }

    public static void reportTrackChange(MediaMetricsReporter reporter, TrackChangeEvent event) {
        reporter.session.reportTrackChangeEvent(event);
    }

    public static void reportNetworkEvent(MediaMetricsReporter reporter, NetworkEvent event) {
        reporter.session.reportNetworkEvent(event);
    }

    public static void reportPlaybackError(MediaMetricsReporter reporter, PlaybackErrorEvent event) {
        reporter.session.reportPlaybackErrorEvent(event);
    }

    public static void reportPlaybackMetrics(MediaMetricsReporter reporter, PlaybackMetrics metrics) {
        reporter.session.reportPlaybackMetrics(metrics);
    }

    public static void reportPlaybackState(MediaMetricsReporter reporter, PlaybackStateEvent event) {
        reporter.session.reportPlaybackStateEvent(event);
    }
}
