package t;

/** Stand-in for the camera-pipe config holder: lazy c and d (maps), e (z1_2), f (a2_2). */
public class d0_2 {
    public kotlin.Lazy c;
    public kotlin.Lazy d;
    public kotlin.Lazy e;
    public kotlin.Lazy f;
}
