package codec;

/** Stand-in for a deferred codec close. */
public class PendingClose {
    public boolean closed;

    public void execute() {
        closed = true;
    }
}
