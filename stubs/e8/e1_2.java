package e8;

import java.util.LinkedHashMap;

/** Stand-in for the outside immutable map, ordered as built. */
public class e1_2 extends LinkedHashMap {
    /** A map of the first n pairs of the alternating key/value array. */
    public static e1_2 b(int n, Object[] keysAndValues, Object unused) {
        e1_2 map = new e1_2();
        for (int i = 0; i < n; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return map;
    }

    @Override
    public KeySet keySet() {
        return new KeySet(super.keySet());
    }
}
