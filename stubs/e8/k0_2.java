package e8;

import java.util.List;
import java.util.Map;

/** Stand-in for the outside immutable list multimap; i0 maps each key, in insertion order, to its values. */
public class k0_2 {
    public final e1_2 i0 = new e1_2();

    public k0_2(Map<String, List<String>> entries) {
        for (Map.Entry<String, List<String>> entry : entries.entrySet()) {
            i0.put(entry.getKey(), new j0_2(entry.getValue()));
        }
    }

    /** The key's values; empty when absent. */
    public j0_2 g(Object key) {
        j0_2 values = (j0_2) i0.get(key);
        return values == null ? new j0_2() : values;
    }
}
