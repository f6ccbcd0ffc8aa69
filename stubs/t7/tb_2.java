package t7;

/** Stand-in for the preferences get-or-default helper. */
public class tb_2 {
    public static Object a(f2.b_2 prefs, f2.d_2 key, Object def) {
        Object v = prefs.a().get(key);
        return v != null ? v : def;
    }
}
