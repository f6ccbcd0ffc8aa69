package camera;

import android.os.HandlerThread;

import java.util.concurrent.Executor;

/** Stand-in for the outside camera session. */
public class CameraSession {
    public presence.Guard guard = new presence.Guard();
    public HandlerThread thread;
    public Executor executor;
}
