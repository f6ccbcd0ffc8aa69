package activities;

/** Stand-in for a holder of one pending runnable. */
public class PendingRunner {
    public Runnable pending;
}
