package collections;

import core.KeyValue;

import java.util.LinkedHashMap;

/** Stand-in for the outside map helpers. */
public final class MapTools {
    /** A map of the pairs, in their order. */
    public static LinkedHashMap mapOf(KeyValue[] pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (KeyValue pair : pairs) {
            map.put(pair.key, pair.value);
        }
        return map;
    }

    /** A new map of left with right's entries on top. */
    public static Object merge(java.util.Map left, java.util.Map right) {
        LinkedHashMap map = new LinkedHashMap(left);
        map.putAll(right);
        return map;
    }
}
