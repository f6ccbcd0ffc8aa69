package t;

import android.hardware.camera2.CameraCaptureSession;

/** Stand-in for the outside holder of a platform capture callback. */
public class o_2 {
    public CameraCaptureSession.CaptureCallback a;
}
