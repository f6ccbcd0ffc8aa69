package recorder;

import android.content.Context;

import settings.RecordConfig;

/** Stand-in for the platform (MediaRecorder) capture engine: no device, the config is taken as is. */
public class ContextRecorder implements engines.Engine {
    public final RecordConfig config;
    public boolean recording;
    /** The error that ended the capture, handed to the stop callback. */
    public Throwable failure;

    public ContextRecorder(Context context, RecordConfig config) {
        this.config = config;
    }

    @Override
    public z9.d_2 start() {
        recording = true;
        return (z9.d_2) config;
    }

    @Override
    public void c(boolean cancel, kotlin.jvm.functions.Function1 done) {
        recording = false;
        done.invoke(failure);
    }

    @Override
    public boolean b() {
        return recording;
    }
}
