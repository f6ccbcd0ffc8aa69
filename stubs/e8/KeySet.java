package e8;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

/** Stand-in for the outside immutable set; g_4 is its own iterator. */
public class KeySet extends LinkedHashSet {
    public KeySet(Collection items) {
        super(items);
    }

    public Iterator g_4() {
        return iterator();
    }
}
