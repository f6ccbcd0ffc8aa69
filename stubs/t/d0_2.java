package t;

/** Stand-in for the camera-pipe config holder: lazy c and d (maps), e (z1_2), f (a2_2). */
public class d0_2 {
    public ub.k_2 c;
    public ub.k_2 d;
    public ub.k_2 e;
    public ub.k_2 f;
}
