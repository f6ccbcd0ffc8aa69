package jobs;

/** Stand-in for a scheduled transport upload job. */
public class ScheduledJob {
    public final transport.EventScheduler scheduler;
    public final events.EventTarget target;
    public final events.EventRecord record;
    public final int kind;

    public ScheduledJob(transport.EventScheduler scheduler, events.EventTarget target, events.EventRecord record, int kind) {
        this.scheduler = scheduler;
        this.target = target;
        this.record = record;
        this.kind = kind;
    }
}
