package fragments;

import java.util.ArrayList;

/** Stand-in for a work queue of scheduled jobs. */
public class WorkQueue {
    public final ArrayList<Object> jobs = new ArrayList<>();

    public void enqueue(jobs.ScheduledJob job) {
        jobs.add(job);
    }
}
