package media;

/** Stand-in for the outside video size listener. */
public interface SizeListener {
    void onSizeChanged(FrameSize size);
}
