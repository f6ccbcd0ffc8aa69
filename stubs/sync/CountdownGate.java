package sync;

/** Stand-in for a countdown gate: finishes when its count runs out. */
public class CountdownGate {
    public final Object lock = new Object();
    public boolean cancelled;
    public long remaining;
    public Throwable failure;
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
