package camera;

import android.hardware.camera2.CameraManager;

/** Stand-in for the camera availability monitor. */
public class AvailabilityMonitor {
    public CameraManager cameraManager;
}
