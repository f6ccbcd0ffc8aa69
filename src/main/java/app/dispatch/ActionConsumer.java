/*
 * Passes a new frame size on in one of two ways, chosen by the constructor. The one-argument
 * constructor sets kind 1, and invoke hands the size to a SizeListener. The constructor that also
 * takes an EventTime sets kind 0, and invoke uses the size to fill in the dimensions of a
 * StatsListener's pending format.
 */
package app.dispatch;

import media.FrameSize;
import media.SizeListener;

public final class ActionConsumer implements util.Event {
    public final int kind;
    public final FrameSize config;

    public ActionConsumer(FrameSize frameSize) {
        this.kind = 1;
        this.config = frameSize;
    }

    public ActionConsumer(EventTime eventTime, FrameSize frameSize) {
        this.kind = 0;
        this.config = frameSize;
    }

    @Override // util.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                StatsListener statsListener = (StatsListener) ((EventListener) obj);
                FormatChange formatChange = statsListener.pendingFormat;
                FrameSize frameSize = this.config;
                if (formatChange != null) {
                    media.TrackFormat format = formatChange.format;
                    // Only a pending format whose width is -1 is rebuilt. The copy takes this
                    // frame's width and height, keeps the old reason and session id, and replaces
                    // the pending format. Any other format is left unchanged.
                    if (format.width == -1) {
                        media.TrackFormatBuilder builder = format.buildUpon();
                        builder.width = frameSize.width;
                        builder.height = frameSize.height;
                        statsListener.pendingFormat = new FormatChange(new media.TrackFormat(builder), formatChange.reason, formatChange.sessionId);
                    }
                }
                int width = frameSize.width;
                return;
            default:
                ((SizeListener) obj).onSizeChanged(this.config);
                return;
        }
    }
}
