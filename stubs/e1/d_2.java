package e1;

/** Stand-in for the outside pool: h maps keys to entries, a is its lock. */
public class d_2 {
    public final Object a = new Object();
    public Object h = new java.util.HashMap();

    public i0.w_2 cameraX;
    public android.content.Context context;

    /** Configures the provider with a CameraX instance and a context. */
    public void f(i0.w_2 cameraX, android.content.Context context) {
        this.cameraX = cameraX;
        this.context = context;
    }
}
