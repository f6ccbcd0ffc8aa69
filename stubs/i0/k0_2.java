package i0;

import java.util.Map;

/** Stand-in for the outside CameraX use case: h current config, f use-case config, e and j_2 configs to merge. */
public class k0_2 extends e2_2 {
    public Object h;
    public Object f;
    public Object e;
    public Object j_2;
    public o0.e0_2 camera;
    public int updates;

    /** A builder over a copy of the given config. */
    public o0.o2_2 l(Object config) {
        o0.j1_2 options = new o0.j1_2();
        options.putAll((Map) config);
        return new h0_2(0, options);
    }

    /** The attached camera, or null. */
    public o0.e0_2 d() {
        return camera;
    }

    /** Merges camera info, extended and default config over f. */
    public Object o(Object info, Object extended, Object defaults) {
        // Unlike CameraX, which merges the extended config in, this stub ignores info and
        // extended.
        o0.d1_2 merged = new o0.d1_2((Map) defaults);
        merged.putAll((Map) f);
        return merged;
    }

    /** Notifies that the use case's config changed. */
    public void I() {
        updates++;
    }
}
