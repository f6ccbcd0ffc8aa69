package ub;

/** Stand-in for kotlin.Lazy: the initializer a runs once, on the first getValue(). */
public class k_2 {
    public final ic.a_2 a;
    private boolean done;
    private Object value;

    public k_2(ic.a_2 initializer) {
        this.a = initializer;
    }

    public synchronized Object getValue() {
        if (!done) {
            value = a.a();
            done = true;
        }
        return value;
    }
}
