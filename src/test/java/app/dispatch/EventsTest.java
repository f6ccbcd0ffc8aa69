/*
 * Drives the audio output callbacks through EventConsumer kinds, plus ActionConsumer, FlagMapper
 * and MetricsCollector, against a renderer whose events are posted to the main looper. Each test
 * starts from the initializer's wiring: an AudioTrack at 44100 Hz with a 17640 byte buffer and 4
 * byte frames.
 */
package app.dispatch;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import audio.*;
import media.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import periods.PeriodId;
import subtitles.CueGroup;
import subtitles.CueWriter;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    static final long UNSET = -9223372036854775807L;
    final AudioRenderer renderer = new AudioRenderer();
    final StreamCallback callback = new StreamCallback();
    final AudioOutput output = callback.output = new AudioOutput();

    {
        renderer.events = new AudioEvents();
        renderer.events.handler = new Handler(Looper.getMainLooper());
        output.activeCallback = callback;
        output.listener = new playback.OutputListener();
        output.listener.owner = renderer;
        output.config = new OutputConfig();
        output.config.frameSize = 4;
        output.config.params.bufferSize = 17640;
        output.trackHolder = new TrackHolder();
        output.trackHolder.track = new AudioTrack(3, 44100, 12, 2, 17640, 1);
    }

    int delivered() {
        // Idling the main looper runs the posted event tasks first, so the count includes
        // everything queued so far.
        shadowOf(Looper.getMainLooper()).idle();
        return renderer.events.delivered.size();
    }

    @Test
    public void actionConsumer() {
        var size = new FrameSize(640, 480);
        FrameSize[] got = new FrameSize[1];
        new ActionConsumer(size).invoke((SizeListener) s -> got[0] = s);
        assertSame(size, got[0]);
        var listener = new StatsListener();
        listener.pendingFormat = new FormatChange(new TrackFormat(new TrackFormatBuilder()), 3, "s1");
        // With a pending change, the size is expected to go into a new FormatChange that keeps
        // reason 3 and session s1.
        new ActionConsumer(null, size).invoke(listener);
        FormatChange f = listener.pendingFormat;
        assertEquals(asList(640, 480, 3, "s1"), asList(f.format.width, f.format.height, f.reason, f.sessionId));
        new ActionConsumer(null, new FrameSize(320, 240)).invoke(listener);
        // A second size leaves the same FormatChange object in place rather than replacing it.
        assertSame(f, listener.pendingFormat);
    }

    @Test
    public void underrunDuration() {
        new EventConsumer(24).invoke(callback);
        output.config.frameSize = -1;
        new EventConsumer(24).invoke(callback);
        assertEquals(2, delivered());
        var tasks = renderer.events.delivered;
        // 17640 bytes at 4 a frame are 4410 frames, 100 ms at 44100 Hz; with frameSize -1 the
        // duration is expected as UNSET.
        assertEquals(asList(17640, 100L, UNSET), asList(tasks.get(0).bufferSize, tasks.get(0).bufferDurationMs, tasks.get(1).bufferDurationMs));
    }

    @Test
    public void trackRelease() {
        // pendingReleases is static, so it is set here to not depend on other tests; each kind 25
        // run is expected to take one off, 2 down to 0, even with the listener removed.
        AudioOutput.pendingReleases.set(2);
        new EventConsumer(25).invoke(callback);
        assertEquals(1, delivered());
        output.listener = null;
        new EventConsumer(25).invoke(callback);
        assertEquals(0, AudioOutput.pendingReleases.get());
    }

    @Test
    public void wakeupOnlyWhenEnabledAndDrained() {
        int[] wakeups = new int[1];
        renderer.wakeupListener = () -> wakeups[0]++;
        new EventConsumer(26).invoke(callback);
        output.wakeupEnabled = true;
        new EventConsumer(26).invoke(callback);
        // Only the run after wakeupEnabled is set is expected to wake the renderer.
        assertEquals(1, wakeups[0]);
        new EventConsumer(27).invoke(callback);
        assertTrue(output.bufferDrained);
    }

    @Test
    public void capabilityProbe() {
        var ref = new OutputRef();
        ref.output = output;
        renderer.selector = new selection.Selector();
        renderer.selector.state = "ready";
        new EventConsumer(19).invoke(ref);
        renderer.selector.state = null;
        // With the selector state null, kind 40 fails with NullPointerException; with it set, kind
        // 19 runs without throwing.
        assertThrows(NullPointerException.class, () -> new EventConsumer(40).invoke(ref));
    }

    @Test
    public void noOpKindsAndStaticHelpers() {
        new EventConsumer(0).invoke(new StatsListener());
        assertThrows(NullPointerException.class, () -> new EventConsumer(18).invoke(null));
        assertSame(android.media.metrics.LogSessionId.LOG_SESSION_ID_NONE, EventConsumer.emptyLogSessionId());
        // The message is the two arguments joined as strings, so a null first argument shows as
        // null.
        assertEquals("null5", assertThrows(IllegalArgumentException.class,
                () -> EventConsumer.throwIllegalArgument(null, 5)).getMessage());
        var cause = new Throwable();
        RuntimeException e = assertThrows(RuntimeException.class, () -> EventConsumer.throwRuntime("a", 1, cause));
        assertEquals(asList("a1", cause), asList(e.getMessage(), e.getCause()));
    }

    @Test
    public void flagMapper() {
        int[] codes = {2, 5, 29, 42, 22, 23, 7};
        int[] flags = {10, 11, 12, 16, 1073741824, 15, 0};
        for (int i = 0; i < codes.length; i++) {
            // Each code paired with 1 maps to the flag at the same index; code 7 and the
            // no-argument mapper give 0.
            assertEquals(flags[i], new FlagMapper(1, codes[i]).toFlags());
        }
        assertEquals(0, new FlagMapper().toFlags());
    }

    @Test
    public void loadTotalsPerSession() {
        var listener = new StatsListener();
        var period = new PeriodId();
        var load = new MetricsCollector(new EventTime(0, period), 7, 50, 9);
        load.invoke(listener);
        // The same load twice adds up: 50 + 50 = 100 bytes and 7 + 7 = 14 time; the event with a
        // null period adds no session, so the map holds one entry.
        load.invoke(listener);
        new MetricsCollector(new EventTime(0, null), 7, 50, 9).invoke(listener);
        String session = listener.sessions.sessionFor(0, period);
        assertEquals(asList(100L, 14L, 1), asList(listener.loadBytes.get(session), listener.loadTimes.get(session),
                listener.loadBytes.size()));
    }

    static long[] writeCue(long offsetUs, long startTimeUs) {
        var builder = new TrackFormatBuilder();
        builder.offsetUs = offsetUs;
        var writer = new CueWriter();
        writer.format = new TrackFormat(builder);
        var group = new CueGroup();
        group.startTimeUs = startTimeUs;
        new MetricsCollector(writer, 1000, 2).accept(group);
        return writer.output.samples.get(0);
    }

    @Test
    public void cueSampleTime() {
        // Expected traces: offset Long.MAX_VALUE with start 500 gives 1500 and offset 200 with
        // start 500 gives 700, so the 1000 counts only with the Long.MAX_VALUE offset; an UNSET
        // start gives 1000 there but throws IllegalStateException with offset 200.
        assertEquals(asList(1500L, 3L), asList(writeCue(Long.MAX_VALUE, 500)[0], writeCue(0, 0)[1]));
        assertEquals(700, writeCue(200, 500)[0]);
        assertEquals(1000, writeCue(Long.MAX_VALUE, UNSET)[0]);
        assertThrows(IllegalStateException.class, () -> writeCue(200, UNSET));
    }
}
