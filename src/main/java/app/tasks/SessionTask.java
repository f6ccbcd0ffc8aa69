/*
 * One mutable session state reference, assigned after construction.
 */
package app.tasks;

/**
 * A task on a media session.
 */
public final class SessionTask {
    public session.SessionState session;
}
