package capture;

/** Stand-in for an attached camera. */
public class CameraHandle {
}
