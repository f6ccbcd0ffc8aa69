package i0;

/** Stand-in for a CameraX use case: h current config, f use-case config, e and j_2 configs to merge. */
public abstract class k0_2 {
    public Object h;
    public Object f;
    public Object e;
    public Object j_2;
    public o0.e0_2 camera;

    /** A builder over the given config. */
    public abstract o0.o2_2 l(Object config);

    /** The attached camera, or null. */
    public o0.e0_2 d() {
        return camera;
    }

    /** Merges camera info, extended and default config over f. */
    public Object o(Object info, Object extended, Object defaults) {
        o0.d1_2 merged = new o0.d1_2((java.util.Map) defaults);
        merged.putAll((java.util.Map) f);
        return merged;
    }

    /** Notifies that the use case's config changed. */
    public abstract void I();
}
