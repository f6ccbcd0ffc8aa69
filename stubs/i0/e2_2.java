package i0;

/** Stand-in for the outside use case. */
public class e2_2 {
    public boolean videoCapture;
}
