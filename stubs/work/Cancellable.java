package work;

import java.util.concurrent.CancellationException;

/** Stand-in for the outside cancellable job. */
public class Cancellable {
    public boolean cancelled;

    public void cancel(CancellationException cause) {
        cancelled = true;
    }
}
