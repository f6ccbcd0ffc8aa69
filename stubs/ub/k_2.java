package ub;

/** Stand-in for kotlin.Lazy: the initializer runs once, on the first getValue(). */
public class k_2 {
    private ic.a_2 initializer;
    private Object value;

    public k_2(ic.a_2 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.a();
            initializer = null;
        }
        return value;
    }
}
