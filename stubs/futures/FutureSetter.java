package futures;

/** Stand-in for a future's completer. */
public class FutureSetter {
    public Object value;
    public boolean cancelled;
    public Throwable error;

    public void set(Object v) {
        // Each call overwrites the last value, where a real future completer keeps only its first
        // outcome.
        value = v;
    }

    public void setCancelled() {
        cancelled = true;
    }

    public void setException(Throwable t) {
        error = t;
    }
}
