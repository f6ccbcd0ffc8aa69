/*
 * Owns at most one current recording session and drives its start, resume and stop. startSession
 * creates a session from the factory and saves the audio manager's stream volumes, mode and
 * speakerphone flag. It then either runs the start task at once or first waits for a route to the
 * target device. stop detaches the current session and hands it to finishSession, which asks the
 * engine to stop and chains a CallbackWrapper. setState keeps the session state and the recorder's
 * notifier in step, posting a change only when a value actually differs.
 */
package app.recording;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;

import androidx.lifecycle.p0;

import c0.s3_2;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import t7.fe;

public final class RecordingController {
    public final p3.c_2 audioContext;
    public final ContinuationDispatcher sessionFactory;
    public final s7.g_2 recorder;
    public final s3_2 stateHolder;
    /**
     * Null when idle. startSession replaces it and stop clears it, and the start task compares
     * against it to detect a session that was superseded.
     */
    public RecordingSession currentSession;

    public RecordingController(p3.c_2 audioContext, ContinuationDispatcher sessionFactory, s7.g_2 recorder, s3_2 stateHolder) {
        this.audioContext = audioContext;
        this.sessionFactory = sessionFactory;
        this.recorder = recorder;
        this.stateHolder = stateHolder;
    }

    /**
     * Flag bit 2 forces stop to false, and bit 4 drops the throwable. Example: flags 4 keep stop
     * and pass a null error, while flags 6 pass false and null.
     */
    public static void finishSession(RecordingController controller, RecordingSession session, boolean stop, Throwable throwable, Function0 next, int flags) {
        boolean optimized = (flags & 2) != 0 ? false : stop;
        Throwable error = (flags & 4) != 0 ? null : throwable;
        controller.getClass();
        session.engine.c(optimized, new CallbackWrapper(controller, session, next, error));
    }

    public final void startSession(z9.d_2 settings, CallbackAdapter callback) {
        RecordingSession session = new RecordingSession((ba.a_2) sessionFactory.invoke(settings), settings);
        // Set before the start task runs, so a later startSession or stop makes that task see a
        // different session and skip starting.
        currentSession = session;
        TaskRunnable startTask = new TaskRunnable(this, session, callback, 0);
        p3.c_2 context = audioContext;
        u9.d_2 audioBackend = (u9.d_2) context.Z;
        AudioManager am = audioBackend.d;
        HashMap volumeMap = audioBackend.e;
        volumeMap.clear();
        // Remember the current volumes, mode and speakerphone state.
        for (int i = 0; i < 7; i++) {
            int streamType = u9.d_2.j[i].intValue();
            volumeMap.put(streamType, am.getStreamVolume(streamType));
        }
        audioBackend.f = am.getMode();
        audioBackend.g = am.isSpeakerphoneOn();

        p3.c_2 audioSessionHolder = (p3.c_2) context.i0;
        p0 onReady = new p0(13, startTask);
        Handler mainHandler = (Handler) audioSessionHolder.Z;
        // When settings.k is false, the start task runs right away with no route handling.
        if (!settings.k) {
            onReady.invoke();
            return;
        }
        AudioDeviceInfo targetDevice = settings.e;
        boolean isBluetoothOrA2DP = targetDevice == null || fe.a(targetDevice.getType());
        if (!isBluetoothOrA2DP) {
            audioSessionHolder.I();
            onReady.invoke();
            return;
        }
        v9.a_2 currentReceiver = (v9.a_2) audioSessionHolder.i0;
        // When no listener exists yet, a delayed runnable is posted on the main handler for 2500
        // ms and a new listener is registered with scoReceiver. If a listener already exists, the
        // task runs at once.
        if (currentReceiver == null) {
            cb.c_2 scoReceiver = new cb.c_2(audioSessionHolder, onReady);
            mainHandler.postDelayed((n3.c_2) scoReceiver.Y, 2500L);
            v9.a_2 listener = new v9.a_2((Context) audioSessionHolder.Y, mainHandler);
            audioSessionHolder.i0 = listener;
            listener.a(scoReceiver);
        } else {
            onReady.invoke();
        }
    }

    public final void stop(boolean stop, Function1 callback) {
        RecordingSession session = currentSession;
        // With no session, the callback gets null immediately.
        if (session == null) {
            callback.invoke(null);
            return;
        }
        // Cleared before finishing, so calls made while the engine stops see no session.
        currentSession = null;
        // Records whether the session was in any state but STOP, for the result task.
        boolean recording = session.state != z9.e.STOP;
        // Flags 4 pass the stop argument through with no throwable.
        finishSession(this, session, stop, null, new StringResultTask(callback, recording, session), 4);
    }

    public final void setState(RecordingSession session, z9.e newState) {
        // A call with the same state does nothing. The notifier is updated, and an ActionRunner is
        // posted through da.b_2.a, only when its own stored value differs too.
        if (session.state != newState) {
            newState.getClass();
            session.state = newState;
            a3.b_2 notifier = ((s9.h_2) recorder.Y).c;
            notifier.getClass();
            if ((z9.e) notifier.Z != newState) {
                notifier.Z = newState;
                da.b_2.a(new ActionRunner(8, notifier, newState));
            }
        }
    }

    public final void resume() {
        RecordingSession session = currentSession;
        // Acts only on a paused current session whose engine b() returns true. It then reapplies
        // the settings to the audio backend and marks the session RECORD.
        if (session != null && session.state == z9.e.PAUSE && session.engine.b()) {
            z9.d_2 settings = session.settings;
            u9.d_2 audioBackend = (u9.d_2) audioContext.Z;
            audioBackend.b(settings);
            setState(session, z9.e.RECORD);
        }
    }
}
