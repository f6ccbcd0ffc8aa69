/*
 * Bridges a throwable-taking callback to the controller's stop path. Each invoke casts its
 * argument to Throwable and submits a StopTask, built from the owner, the session, the action,
 * that throwable and the stored error, to the owner's state holder.
 */
package app.recording;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackWrapper implements Function1 {
    public final RecordingController owner;
    public final RecordingSession state;
    public final Function0 action;
    public final Throwable error;

    public CallbackWrapper(RecordingController owner, RecordingSession state, Function0 action, Throwable error) {
        this.owner = owner;
        this.state = state;
        this.action = action;
        this.error = error;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.owner.stateHolder.submit(new StopTask(this.owner, this.state, th, this.action, this.error));
        return Unit.INSTANCE;
    }
}
