/*
 * Keeps one listener, fixed at construction and never reassigned.
 */
package app.tasks;

/**
 * Dispatches video events to the player's component listener.
 */
public final class VideoEventDispatcher {
    public final z2.t_2 listener;

    public VideoEventDispatcher(z2.t_2 listener) {
        this.listener = listener;
    }
}
