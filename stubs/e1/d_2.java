package e1;

import android.content.Context;

/** Stand-in for the camera provider, configured with a CameraX instance and a context. */
public class d_2 {
    public i0.w_2 cameraX;
    public Context context;

    public void f(i0.w_2 cameraX, Context context) {
        this.cameraX = cameraX;
        this.context = context;
    }
}
