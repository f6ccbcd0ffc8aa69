package collect;

import java.util.LinkedHashSet;

/** Stand-in for the outside immutable set builder; keeps insertion order, drops duplicates. */
public class FixedSetBuilder {
    public final LinkedHashSet<Integer> items;

    public FixedSetBuilder(int expectedSize) {
        items = new LinkedHashSet<>(expectedSize);
    }

    public FixedSetBuilder add(int value) {
        items.add(value);
        return this;
    }

    public FixedSet build() {
        return new FixedSet(items);
    }
}
