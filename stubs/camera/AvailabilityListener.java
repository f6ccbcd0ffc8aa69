package camera;

import android.hardware.camera2.CameraManager;

/** Stand-in for a camera availability callback. */
public class AvailabilityListener extends CameraManager.AvailabilityCallback {
}
