package collections;

import core.KeyValue;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the Kotlin map builders (mapOf, plus). */
public class MapTools {
    public static Map mapOf(KeyValue[] entries) {
        Map map = new LinkedHashMap();
        for (KeyValue e : entries) {
            map.put(e.key, e.value);
        }
        return map;
    }

    /** A new map of left with right's entries on top. */
    public static Object merge(Map left, Map right) {
        Map map = new LinkedHashMap(left);
        map.putAll(right);
        return map;
    }
}
