package scheduling;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Stand-in for a coroutine scheduler: its queued work. */
public class Scheduler {
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
}
