package collect;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the outside immutable set, in insertion order. */
public class FixedSet extends AbstractSet<Integer> {
    public final Integer[] items;

    FixedSet(Collection<Integer> items) {
        this.items = new LinkedHashSet<>(items).toArray(new Integer[0]);
    }

    public static FixedSet copyOf(Set<Integer> set) {
        return set instanceof FixedSet ? (FixedSet) set : new FixedSet(set);
    }

    public Iterator<Integer> elementIterator() {
        return iterator();
    }

    @Override
    public Iterator<Integer> iterator() {
        return Arrays.asList(items).iterator();
    }

    @Override
    public int size() {
        return items.length;
    }
}
