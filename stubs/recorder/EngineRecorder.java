package recorder;

import settings.RecordConfig;

/** Stand-in for the codec capture engine: reports its failures, with itself, to its listener. */
public class EngineRecorder extends ContextRecorder {
    public final refs.FunctionRef listener;

    public EngineRecorder(RecordConfig config, refs.FunctionRef listener) {
        super(null, config);
        this.listener = listener;
    }

    public void reportFailure(Object subject, Throwable error, String detail) {
        failure = error;
        listener.invoke(this, new engines.EngineFailure(error));
    }
}
