package l0;

/** Stand-in for the outside video-stabilization feature. */
public class f_2 extends j0.a_2 {
    public final q0.b_2 a;

    public f_2(q0.b_2 mode) {
        super(b_2.VIDEO_STABILIZATION);
        this.a = mode;
    }
}
