/*
 * Calls D on the audio context with the session's settings, marks the session STOP, reports the
 * carried error unless it is the suppressed one, and finally runs next.
 */
package app.recording;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Stops the session's engine, reports errors and then runs the next task.
public final class StopTask implements Function0 {
    public final RecordingController controller;
    public final RecordingSession session;
    public final Throwable error;
    public final Function0 next;
    public final Throwable suppressed;

    public StopTask(RecordingController controller, RecordingSession session, Throwable error, Function0 next, Throwable suppressed) {
        this.controller = controller;
        this.session = session;
        this.error = error;
        this.next = next;
        this.suppressed = suppressed;
    }

    @Override
    public final Object invoke() {
        // A failure here goes to the recorder's j and does not prevent the state change or next
        // from running.
        try {
            controller.audioContext.D(session.settings);
        } catch (Throwable th) {
            controller.recorder.j(th);
        }
        controller.setState(session, z9.e.STOP);
        Throwable streamClosed = this.error;
        if (streamClosed != null) {
            // The error is skipped when it is the very same object as suppressed; identity is
            // compared, not equals.
            if (streamClosed == this.suppressed) {
                streamClosed = null;
            }
            if (streamClosed != null) {
                controller.recorder.j(streamClosed);
            }
        }
        this.next.invoke();
        return Unit.INSTANCE;
    }
}
