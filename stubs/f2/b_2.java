package f2;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for mutable preferences. */
public class b_2 {
    public final Map map = new LinkedHashMap();

    public Map a() {
        return map;
    }

    public void e(d_2 key, Object value) {
        map.put(key, value);
    }

    public void f(d_2 key, Object value) {
        map.put(key, value);
    }
}
