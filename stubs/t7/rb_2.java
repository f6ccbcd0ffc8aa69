package t7;

import java.util.List;

/** Stand-in for the outside session check: a feature group needs at least one use case. */
public final class rb_2 {
    public static void a(o0.c0_2 cameraInfo, i0.g1_2 config, k0.c_2 group) throws u0.d_2 {
        if (((List) config.e_2).isEmpty()) {
            throw new u0.d_2("No use case");
        }
    }
}
