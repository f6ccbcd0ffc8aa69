package async;

import java.util.concurrent.CancellationException;

/** Stand-in for a completable job. */
public class CompletableTask extends JobState {
    public Throwable failure;
    public boolean cancelled;

    public void complete(Object value) {
        result = value;
    }

    public void fail(Throwable t) {
        failure = t;
    }

    public void cancel(CancellationException e) {
        cancelled = true;
        failure = e;
    }
}
