package capture;

/** Stand-in for a captured frame. */
public class CaptureFrame {
}
