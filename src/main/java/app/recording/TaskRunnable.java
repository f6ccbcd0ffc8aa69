/*
 * Packs several no-argument tasks into one class holding a kind and three values. Kind 0 is the
 * start task built by RecordingController.startSession. It starts the engine for a session that is
 * still current, adopts the engine's settings and marks the session RECORD, or finishes the
 * session when start throws. Kind 1 handles a start request: it stops any current session first
 * and starts the new one from the stop callback, routing errors to the result listener. The
 * default picks an operating mode and asks a factory to build with it.
 */
package app.recording;

import android.util.Log;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import l2.r;

import o0.a2_2;
import o0.z1_2;

import t.d0_2;
import t.y_2;

// No-argument task carrying three values; the behaviour is selected by kind.
public final class TaskRunnable implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object first, Object second, Object third, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    RecordingController controller = (RecordingController) first;
                    RecordingSession session = (RecordingSession) second;
                    CallbackAdapter callback = (CallbackAdapter) third;
                    // A session that was replaced or stopped before this task ran is not started;
                    // the callback just gets null.
                    if (controller.currentSession != session) {
                        callback.invoke(null);
                    } else {
                        try {
                            // start returns the settings the engine will use, which may differ
                            // from the requested ones.
                            z9.d_2 captureSettings = session.engine.start();
                            z9.d_2 previous = session.settings;
                            captureSettings.getClass();
                            // The recorder is notified only when sampleRate, numChannels or bitRate changed. The session
                            // then adopts the engine's settings either way.
                            if (captureSettings.sampleRate != previous.sampleRate || captureSettings.numChannels != previous.numChannels || captureSettings.bitRate != previous.bitRate) {
                                s9.h_2 recorder = (s9.h_2) controller.recorder.Y;
                                da.b_2.a(new ActionRunner(13, recorder, captureSettings));
                            }
                            session.settings = captureSettings;
                            ((u9.d_2) controller.audioContext.Z).b(captureSettings);
                            controller.setState(session, z9.e.RECORD);
                        } catch (Exception err) {
                            // Flags 6 set bits 2 and 4, so the engine is not told to stop and no
                            // throwable is passed. The error reaches the callback through the
                            // ActionRunner, and the early return keeps callback.invoke from running
                            // twice.
                            controller.currentSession = null;
                            RecordingController.finishSession(controller, session, false, null, new ActionRunner(1, callback, err), 6);
                            return Unit.INSTANCE;
                        }
                        // On success, the callback gets null only after the state change.
                        callback.invoke(null);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    s9.h_2 recorder2 = (s9.h_2) first;
                    z9.d_2 settings = (z9.d_2) second;
                    jb.c_2 resultListener = (jb.c_2) third;
                    try {
                        RecordingController controller2 = recorder2.recordingController;
                        // Kind 12 makes the outcome reach resultListener: success with null, or
                        // the error otherwise.
                        CallbackAdapter notifyCallback = new CallbackAdapter(12, resultListener, recorder2);
                        controller2.getClass();
                        // With a session in progress, stop(false) runs first and a kind 0
                        // TaskCallback starts the new session once stop calls back. Otherwise the
                        // session starts now.
                        if (controller2.currentSession != null) {
                            controller2.stop(false, new TaskCallback(controller2, settings, notifyCallback, 0));
                        } else {
                            controller2.startSession(settings, notifyCallback);
                        }
                    } catch (Exception e3) {
                        // Errors thrown synchronously in this block go to the listener instead of
                        // propagating.
                        s9.h_2.a(resultListener, e3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    d0_2 permissionStateholder = (d0_2) first;
                    y.h_2 factory = (y.h_2) second;
                    y_2 listener = (y_2) third;
                    // The mode config is used only when c() on the e state is true; otherwise it
                    // is null and mode 0 is used.
                    a2_2 modeConfig = ((z1_2) permissionStateholder.e.getValue()).c() ? (a2_2) permissionStateholder.f.getValue() : null;
                    int operatingMode;
                    // Mode 1 stays 1 and mode 0 stays 0; any other value from the config reaches
                    // the factory unchanged.
                    if (modeConfig != null) {
                        operatingMode = modeConfig.h;
                        if (operatingMode == 1) {
                            operatingMode = 1;
                        } else if (operatingMode != 0) {
                            if (operatingMode == 0 || operatingMode == 1) {
                                Log.e("CXCP", "Custom operating mode " + operatingMode + " conflicts with standard modes");
                                r.k("kotlin.Unit");
                                return null;
                            }
                        } else {
                            operatingMode = 0;
                        }
                    } else {
                        operatingMode = 0;
                    }
                    // The c and d states are read as maps and passed along with the mode, config
                    // and listener.
                    return factory.a(operatingMode, modeConfig, false, listener, null, (Map) permissionStateholder.c.getValue(), (Map) permissionStateholder.d.getValue());
                }
        }
    }
}
