package j0;

/** Stand-in for the outside camera feature: its type and whether the camera supports it. */
public class a_2 {
    public final l0.b_2 type;
    public boolean supported = true;

    public a_2(l0.b_2 type) {
        this.type = type;
    }

    public l0.b_2 a() {
        return type;
    }

    public boolean b(i0.g1_2 config, o0.c0_2 cameraInfo) {
        return supported;
    }
}
