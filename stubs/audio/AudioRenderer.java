package audio;

/** Stand-in for the outside audio renderer. */
public class AudioRenderer {
    public boolean resetPending;
}
