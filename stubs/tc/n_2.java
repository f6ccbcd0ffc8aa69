package tc;

import java.util.concurrent.CancellationException;

/** Stand-in for a completable deferred: done with a value, a failure or a cancellation. */
public class n_2 implements j1_2 {
    public boolean done;
    public Object value;
    public Throwable failure;

    @Override
    public boolean S(Object value) {
        return finish(value, null);
    }

    public boolean f0(Throwable t) {
        return finish(null, t);
    }

    public boolean A(CancellationException e) {
        return finish(null, e);
    }

    private synchronized boolean finish(Object v, Throwable t) {
        if (done) {
            return false;
        }
        done = true;
        value = v;
        failure = t;
        return true;
    }
}
