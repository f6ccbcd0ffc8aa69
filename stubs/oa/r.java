package oa;

/** Stand-in for the camera controller holding the use case o. */
public class r {
    public i0.k0_2 o;
}
