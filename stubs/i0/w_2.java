package i0;

/** Stand-in for the CameraX instance; m its initialize result. */
public class w_2 {
    public Object m;
}
