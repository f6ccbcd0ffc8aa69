package frames;

/** Stand-in for a frame request. */
public class FrameRequest {
}
