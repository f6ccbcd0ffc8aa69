package v8;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for the recent-values store: c the count key, d the last-value key, other keys hold sets. */
public class i_2 {
    public static final f2.d_2 c = new f2.d_2("fire-count");
    public static final f2.d_2 d = new f2.d_2("last-used-date");

    /** The key whose set holds value, or null. */
    public static f2.d_2 c(f2.b_2 prefs, String value) {
        for (Map.Entry e : (Set<Map.Entry>) prefs.a().entrySet()) {
            if (e.getValue() instanceof Set && ((Set) e.getValue()).contains(value)) {
                return (f2.d_2) e.getKey();
            }
        }
        return null;
    }

    /** Removes value from the set that holds it. */
    public static void d(f2.b_2 prefs, String value) {
        f2.d_2 key = c(prefs, value);
        if (key != null) {
            Set set = new HashSet((Set) prefs.a().get(key));
            set.remove(value);
            prefs.f(key, set);
        }
    }
}
