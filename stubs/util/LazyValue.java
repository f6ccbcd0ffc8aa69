package util;

import java.util.function.Supplier;

/** Stand-in for the outside lazy value; computes once. */
public class LazyValue {
    public final Supplier<Object> initializer;
    public Object value;
    public boolean initialized;

    public LazyValue(Supplier<Object> initializer) {
        this.initializer = initializer;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    public synchronized Object getValue() {
        if (!initialized) {
            value = initializer.get();
            initialized = true;
        }
        return value;
    }
}
