package vb;

import java.util.Collection;

/** Stand-in for the outside collection-size helper. */
public final class l_2 {
    public static int g(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
