package camera;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Stand-in for the outside executor that wraps a shut-down-able delegate. */
public class TrackingExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService delegate;

    public TrackingExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
