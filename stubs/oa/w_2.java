package oa;

/** Stand-in for the outside scanner channel scope; m0 is the pending call result. */
public class w_2 {
    public cb.p_2 m0;
}
