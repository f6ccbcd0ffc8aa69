package playback;

/** Stand-in for the outside audio output listener. */
public class OutputListener {
    public Object owner;
    public int signals;

    /** Wakes the owner; counted. */
    public void signal() {
        signals++;
    }
}
