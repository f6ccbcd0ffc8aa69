package c0;

/** Stand-in for the outside capture result. */
public class p_2 implements b0.q1_2 {
    /** Its values by CaptureResult.Key. */
    public final java.util.Map X = new java.util.HashMap();
}
