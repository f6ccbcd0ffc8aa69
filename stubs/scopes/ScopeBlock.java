package scopes;

/** Stand-in for a blocking coroutine body: it drains the scheduler's queued work. */
public class ScopeBlock implements Runnable {
    public final scheduling.Scheduler scheduler;

    public ScopeBlock(scheduling.Scheduler scheduler, Object continuation, int kind) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        Runnable next;
        while ((next = scheduler.queue.poll()) != null) {
            next.run();
        }
    }
}
