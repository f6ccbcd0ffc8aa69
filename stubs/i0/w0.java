package i0;

/** Stand-in for the CameraX initialization error; X its reason code. */
public class w0 extends Exception {
    public final int X;

    public w0(int X) {
        this.X = X;
    }
}
