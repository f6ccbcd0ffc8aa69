/*
 * Drives RecordingController through start, stop, resume, state changes, engine failure and
 * Bluetooth or wired routing, using Robolectric's main looper to run the work each step posts.
 * setUp wires a status stream handler and a method port that both log into out, so each test
 * checks the exact order of method replies, status events, method calls and engine stops. A status
 * 1 event follows each started recording and a status 0 event follows each stop.
 */
package app.recording;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

import recorder.ContextRecorder;
import recorder.EngineRecorder;
import status.StatusStreamHandler;

@RunWith(RobolectricTestRunner.class)
public class RecordingControllerTest {
    /**
     * Ordered log of replies, status events, method calls and engine stops.
     */
    final List<Object> out = new ArrayList<>();
    final Context ctx = RuntimeEnvironment.getApplication();
    final s9.h_2 bridge = new s9.h_2();
    final StatusStreamHandler status = new StatusStreamHandler();
    final jb.c_2 result = new jb.c_2() {
        public void success(Object r) { out.add("ok " + r); }
        public void error(String c, String m, Object d) { out.add("error " + c + " " + m); }
    };
    int scoStops;
    /**
     * Counts calls to I() and keeps its normal behaviour through super.I().
     */
    p3.c_2 sco = new p3.c_2() {
        public void I() { scoStops++; super.I(); }
    };
    RecordingController ctl;

    /** A test engine: start gives eff or throws, stop reports stopError. */
    class Engine implements ba.a_2 {
        z9.d_2 eff;
        Exception startError;
        Throwable stopError;
        /**
         * Counts calls to b(), which always reports success.
         */
        int resumes;

        public z9.d_2 start() throws Exception {
            if (startError != null) throw startError;
            return eff;
        }
        /**
         * Logs the cancel flag and then passes stopError to done. It is null when the stop
         * succeeds.
         */
        public void c(boolean cancel, Function1 done) { out.add("stop " + cancel); done.invoke(stopError); }
        public boolean b() { resumes++; return true; }
    }

    @Before
    public void setUp() {
        status.sink = new messaging.StreamSink() {
            public void success(Object e) { out.add("status " + e); }
            public void error(String c, String m, Object d) { out.add("status error " + m); }
        };
        bridge.c = status;
        bridge.methodPort = (m, args, cb) -> out.add(m + " " + args);
        s7.g_2 listener = new s7.g_2();
        listener.Y = bridge;
        sco.Y = ctx;
        sco.Z = new Handler(Looper.getMainLooper());
        p3.c_2 audio = new p3.c_2();
        audio.Z = new u9.d_2(ctx);
        audio.i0 = sco;
        // The bridge receives the controller only after construction, because the controller takes
        // a dispatcher built on the bridge.
        ctl = new RecordingController(audio, new ContinuationDispatcher(5, ctx, bridge), listener, new c0.s3_2());
        bridge.recordingController = ctl;
    }

    /**
     * Settings with the given path at 44100 Hz. As the tests show, contextBased true leads to a
     * ContextRecorder and false to an EngineRecorder.
     */
    static z9.d_2 config(String path, boolean contextBased) {
        z9.d_2 cfg = new z9.d_2();
        cfg.value = path;
        cfg.sampleRate = 44100;
        cfg.contextBased = contextBased;
        return cfg;
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Installs a session with a test engine directly as the current session, skipping the normal
     * start.
     */
    RecordingSession session(Engine engine) {
        RecordingSession s = new RecordingSession(engine, config("/p", true));
        ctl.currentSession = s;
        return s;
    }

    @Test
    public void startThenStopAnswersAndGivesThePath() {
        // TaskRunnable kind 1 starts recording through the bridge with these settings and answers
        // result.
        new TaskRunnable(bridge, config("/p", true), result, 1).invoke();
        idle();
        assertEquals(z9.e.RECORD, ctl.currentSession.state);
        assertEquals(7, ((u9.d_2) ctl.audioContext.Z).e.size());
        List<Object> paths = new ArrayList<>();
        Function1 cb = p -> paths.add(p);
        ctl.stop(true, cb);
        // The second stop finds no session and passes null to its callback, as the paths list
        // shows.
        ctl.stop(true, cb);
        idle();
        assertEquals(List.of("ok null", "status 1", "status 0"), out);
        assertEquals(java.util.Arrays.asList("/p", null), paths);
        assertNull(ctl.currentSession);
    }

    @Test
    public void startWhileRecordingStopsTheOldSessionFirst() {
        new TaskRunnable(bridge, config("/a", true), result, 1).invoke();
        ContextRecorder first = (ContextRecorder) ctl.currentSession.engine;
        // Starting while already recording first stops the ContextRecorder and then starts an
        // EngineRecorder. Both starts are answered before the posted status events run.
        new TaskRunnable(bridge, config("/b", false), result, 1).invoke();
        idle();
        assertFalse(first.recording);
        assertTrue(ctl.currentSession.engine instanceof EngineRecorder);
        assertEquals("/b", ctl.currentSession.settings.value);
        assertEquals(List.of("ok null", "ok null", "status 1", "status 0", "status 1"), out);
    }

    @Test
    public void changedEngineConfigIsSentAsOnConfigChanged() {
        Engine engine = new Engine();
        engine.eff = config("/p", true);
        engine.eff.sampleRate = 48000;
        engine.eff.numChannels = 1;
        engine.eff.bitRate = 128000;
        engine.eff.extras.put("a", 1);
        engine.eff.extras.put("sampleRate", 1);
        RecordingSession s = session(engine);
        // Kind 0 starts the given session. CallbackAdapter kind 12 forwards the outcome to result.
        new TaskRunnable(ctl, s, new CallbackAdapter(12, result), 0).invoke();
        idle();
        assertSame(engine.eff, s.settings);
        // The engine's effective settings replace the session's. Values that differ are sent as
        // onConfigChanged with the extras first, and real values overwrite extras keys: the extra
        // sampleRate 1 becomes 48000.
        assertEquals(List.of("ok null", "onConfigChanged {a=1, sampleRate=48000, numChannels=1, bitRate=128000}", "status 1"), out);
    }

    @Test
    public void bluetoothTargetWaitsForScoThenStartsOnce() {
        z9.d_2 cfg = config("/p", true);
        cfg.k = true;
        new TaskRunnable(bridge, cfg, result, 1).invoke();
        ContextRecorder engine = (ContextRecorder) ctl.currentSession.engine;
        assertFalse(engine.recording);
        assertTrue(sco.i0 instanceof v9.a_2);
        // The SCO connected broadcast lets the waiting start go ahead. The later idle runs past
        // the timeout, and a single status 1 shows that the engine starts once.
        ctx.sendBroadcast(new Intent(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
                .putExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_CONNECTED));
        idle();
        idle(2500);
        assertTrue(engine.recording);
        assertEquals(List.of("ok null", "status 1"), out);
    }

    @Test
    public void bluetoothWaitStartsAfterTimeout() {
        z9.d_2 cfg = config("/p", true);
        cfg.k = true;
        new TaskRunnable(bridge, cfg, result, 1).invoke();
        // With no SCO broadcast nothing happens for 2499 ms. One more millisecond reaches the 2500
        // ms timeout, and the start goes ahead.
        idle(2499);
        assertTrue(out.isEmpty());
        idle(1);
        assertTrue(((ContextRecorder) ctl.currentSession.engine).recording);
        assertEquals(List.of("ok null", "status 1"), out);
    }

    @Test
    public void wiredTargetStopsScoAndStartsAtOnce() {
        z9.d_2 cfg = config("/p", true);
        cfg.k = true;
        // A wired headset as the target stops SCO at once, clears the pending wait, and starts
        // without waiting.
        cfg.e = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build();
        new TaskRunnable(bridge, cfg, result, 1).invoke();
        assertEquals(1, scoStops);
        assertNull(sco.i0);
        assertTrue(((ContextRecorder) ctl.currentSession.engine).recording);
    }

    @Test
    public void failedStartAnswersAnErrorNotSuccess() {
        Engine engine = new Engine();
        // A start that throws stops the engine without cancel and answers an error with code -1
        // and the exception's message.
        engine.startError = new IOException("x");
        RecordingSession s = session(engine);
        new TaskRunnable(ctl, s, new CallbackAdapter(12, result), 0).invoke();
        idle();
        assertNull(ctl.currentSession);
        assertEquals(List.of("stop false", "error -1 x"), out);
    }

    @Test
    public void resumeOnlyFromPause() {
        Engine engine = new Engine();
        RecordingSession s = session(engine);
        // Resume is ignored while recording. Only a paused session resumes the engine and moves to
        // RECORD.
        s.state = z9.e.RECORD;
        ctl.resume();
        assertEquals(0, engine.resumes);
        s.state = z9.e.PAUSE;
        ctl.resume();
        idle();
        assertEquals(z9.e.RECORD, s.state);
        assertEquals(List.of("status 1"), out);
    }

    @Test
    public void stateIsSentOnlyWhenTheNotifierChanges() {
        RecordingSession s = session(new Engine());
        // The notifier already holds RECORD, so setting the same state updates the session but
        // sends no event.
        status.Z = z9.e.RECORD;
        ctl.setState(s, z9.e.RECORD);
        idle();
        assertEquals(z9.e.RECORD, s.state);
        assertTrue(out.isEmpty());
    }

    @Test
    public void engineFailureReportsTheCauseOnce() {
        new TaskRunnable(bridge, config("/p", false), result, 1).invoke();
        RecordingSession s = ctl.currentSession;
        RuntimeException cause = new RuntimeException("boom");
        ((EngineRecorder) s.engine).reportFailure(null, cause, null);
        // What tasks/TaskRunnable kind 13 does for the current session's engine.
        ctl.currentSession = null;
        // Ends the session without cancel. ActionRunner kind 0 reports the cause as a status error
        // after the status 0 event.
        RecordingController.finishSession(ctl, s, false, cause, new ActionRunner(0, ctl, cause), 2);
        idle();
        assertEquals(List.of("ok null", "status 1", "status 0", "status error boom"), out);
    }

    @Test
    public void anotherStopErrorIsReportedToo() {
        Engine engine = new Engine();
        engine.stopError = new IllegalStateException("other");
        RecordingSession s = session(engine);
        // A stop error that differs from the cause is reported first, followed by the cause
        // itself.
        RecordingController.finishSession(ctl, s, false, new RuntimeException("boom"), new ActionRunner(0, ctl, new RuntimeException("boom")), 2);
        idle();
        assertEquals(List.of("stop false", "status error other", "status error boom"), out);
    }
}
