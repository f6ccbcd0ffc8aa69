package playback;

/** Stand-in for the outside audio output listener. */
public class OutputListener {
    public Object owner;
}
