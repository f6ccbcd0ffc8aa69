/*
 * Does two unrelated jobs, depending on which constructor built it. Built with a CueWriter, accept
 * encodes a subtitle cue group, writes the bytes as one sample, and stamps it with a timestamp
 * derived from the group, the format and the stored offset. Built with an EventTime, invoke adds
 * the stored offset and flags to a StatsListener's per-session byte and time totals.
 */
package app.dispatch;

import collect.CueList;

import java.util.HashMap;

import periods.PeriodId;

import support.Assertions;

public final class MetricsCollector implements util.Event, util.Consumer {
    public final int flags;
    public final Object owner;
    public final long offset;

    /**
     * Here offset holds j2 and flags holds i2, which invoke adds to the byte and time totals.
     */
    public MetricsCollector(EventTime eventTime, int i2, long j2, long j3) {
        this.owner = eventTime;
        this.flags = i2;
        this.offset = j2;
    }

    @Override // util.Consumer
    public void accept(Object obj) {
        subtitles.CueWriter writer = (subtitles.CueWriter) this.owner;
        subtitles.CueGroup group = (subtitles.CueGroup) obj;
        writer.format.getClass();
        CueList cues = group.cues;
        byte[] encoded = codec.CueEncoder.encode(group.durationUs, cues);
        util.ParsableBytes scratch = writer.scratch;
        scratch.getClass();
        // The scratch buffer is pointed at the encoded bytes so that sampleData reads exactly
        // encoded.length bytes from it.
        scratch.reset(encoded.length, encoded);
        writer.output.sampleData(encoded.length, scratch);
        long j3 = group.startTimeUs;
        media.TrackFormat format = writer.format;
        long j4 = this.offset;
        // When the group's start time is the sentinel, the format offset must be Long.MAX_VALUE
        // and the sample time is this.offset alone. Otherwise the start time is added to the
        // format offset, or to this.offset if the format offset is Long.MAX_VALUE. With offset
        // 1000 and start 500, that gives 1500 when the format offset is Long.MAX_VALUE, or 700
        // when it is 200.
        if (j3 == -9223372036854775807L) {
            Assertions.checkState(format.offsetUs == Long.MAX_VALUE);
        } else {
            long j5 = format.offsetUs;
            j4 = j5 == Long.MAX_VALUE ? j4 + j3 : j3 + j5;
        }
        // Bit 1 is always set on top of the stored flags, and the sample size matches the bytes
        // just written.
        writer.output.sampleMetadata(j4, this.flags | 1, encoded.length, 0, null);
    }

    @Override // util.Event
    public void invoke(Object obj) {
        long bytes;
        EventTime eventTime = (EventTime) this.owner;
        StatsListener statsListener = (StatsListener) ((EventListener) obj);
        HashMap<String, Long> loadTimes = statsListener.loadTimes;
        HashMap<String, Long> loadBytes = statsListener.loadBytes;
        PeriodId periodId = eventTime.periodId;
        // Events without a period id record nothing. Otherwise the totals are keyed by the session
        // for that window and period.
        if (periodId != null) {
            String sessionId = statsListener.sessions.sessionFor(eventTime.windowIndex, periodId);
            Long previousBytes = loadBytes.get(sessionId);
            Long previousTime = loadTimes.get(sessionId);
            long time = 0;
            // A session seen for the first time starts from 0. For example, 400 stored bytes plus
            // an offset of 100 are saved as 500.
            if (previousBytes == null) {
                bytes = 0;
            } else {
                bytes = previousBytes.longValue();
            }
            loadBytes.put(sessionId, Long.valueOf(bytes + this.offset));
            if (previousTime != null) {
                time = previousTime.longValue();
            }
            loadTimes.put(sessionId, Long.valueOf(time + this.flags));
        }
    }

    public MetricsCollector(subtitles.CueWriter writer, long offset, int flags) {
        this.owner = writer;
        this.offset = offset;
        this.flags = flags;
    }
}
