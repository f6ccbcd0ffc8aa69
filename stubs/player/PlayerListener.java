package player;

/** Stand-in for the player's queue listener, which holds the analytics collector. */
public class PlayerListener {
    public app.dispatch.EventCollector collector;
}
