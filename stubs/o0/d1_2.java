package o0;

import java.util.Map;

/** Stand-in for a CameraX image-output config; s, t, v are its option keys. */
public class d1_2 extends java.util.HashMap {
    public static final Object s = "targetRotation";
    public static final Object t = "appTargetRotation";
    public static final Object v = "targetResolution";

    public d1_2(Map options) {
        super(options);
    }

    /** The target rotation, or def when unset. */
    public int v(int def) {
        Object r = get(s);
        return r == null ? def : (Integer) r;
    }

    public Object b(Object key, Object def) {
        return getOrDefault(key, def);
    }
}
