package renderer;

/** Stand-in for the outside base renderer. */
public class RendererBase {
    public final Object lock = new Object();
    public selection.Selector selector;
}
