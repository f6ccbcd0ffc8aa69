package ub;

/** Stand-in for the outside pair. */
public class g_2 extends core.KeyValue {
    public g_2(String key, Object value) {
        super(key, value);
    }
}
