package channels;

/** Stand-in for a queued sink: end of stream closes it. */
public class QueuedSink {
    public boolean ended;

    public void endOfStream() {
        ended = true;
    }
}
