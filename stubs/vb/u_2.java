package vb;

import java.util.Map;

/** Stand-in for the outside map helpers. */
public final class u_2 {
    public static Map d(ub.g_2[] pairs) {
        return collections.MapTools.mapOf(pairs);
    }
}
