package collect;

import java.util.AbstractList;
import java.util.Collection;

/** Stand-in for an immutable list. */
public class FixedList extends AbstractList<Object> {
    final Object[] items;

    FixedList(Collection<?> items) {
        this.items = items.toArray();
    }

    public static FixedList copyOf(Collection<?> items) {
        return items instanceof FixedList ? (FixedList) items : new FixedList(items);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
