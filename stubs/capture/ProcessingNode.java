package capture;

/** Stand-in for an image processing node. */
public class ProcessingNode {
    public boolean released;

    public void release() {
        released = true;
    }
}
