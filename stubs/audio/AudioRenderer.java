package audio;

/** Stand-in for the outside audio renderer. */
public class AudioRenderer extends renderer.RendererBase {
    public AudioEvents events;
    public renderer.WakeupListener wakeupListener;
    public boolean resetPending;
}
