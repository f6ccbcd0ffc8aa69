package app.tasks;

/**
 * Dispatches video events for the player whose component listener is b.
 */
public final class w_2 {
    public final z2.t_2 b;

    public w_2(z2.t_2 b) {
        this.b = b;
    }
}
