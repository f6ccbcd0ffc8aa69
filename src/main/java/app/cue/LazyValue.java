/*
 * Computes a value once from provider on first get, caches it in value and releases the provider;
 * later calls return the cached value directly.
 */
package app.cue;

import b0.p_2;

public final class LazyValue implements ValueSupplier {

    public volatile p_2 provider;
    public volatile Object value = UNSET;

    /**
     * A private sentinel object, so a computed null still counts as set.
     */
    public static final Object UNSET = new Object();

    @Override // tb.a_2
    public final Object get() {
        Object current = this.value;
        if (current != UNSET) {
            return current;
        }
        p_2 source = this.provider;
        // With no provider left, value is read again because another thread may have stored it
        // meanwhile.
        if (source == null) {
            return this.value;
        }
        Object created = source.get();
        this.value = created;
        this.provider = null;
        return created;
    }
}
