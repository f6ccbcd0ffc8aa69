package e8;

import java.util.List;

/** Stand-in for the outside collection helpers. */
public final class s_2 {
    /** The last element; NoSuchElementException when empty. */
    public static Object j(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException();
        }
        return list.get(list.size() - 1);
    }
}
