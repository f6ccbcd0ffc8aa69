package app.recording;

import kotlin.Unit;

import functions.Consumer;
import functions.Producer;

/**
 * A failure does not stop recording inline. It queues a StopTask on the controller's state holder,
 * passing the incoming throwable and the stored error.
 */
public final class CallbackWrapper implements Consumer {
    public final RecordingController owner;
    public final RecordingSession state;
    public final Producer action;
    public final Throwable error;

    public CallbackWrapper(RecordingController owner, RecordingSession state, Producer action, Throwable error) {
        this.owner = owner;
        this.state = state;
        this.action = action;
        this.error = error;
    }

    @Override
    public final Object accept(Object obj) {
        Throwable th = (Throwable) obj;
        RecordingController recordingController = this.owner;
        recordingController.stateHolder.submit(new StopTask(recordingController, this.state, th, this.action, this.error));
        return Unit.INSTANCE;
    }
}
