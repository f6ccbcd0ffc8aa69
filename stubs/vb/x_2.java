package vb;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for the outside set helpers. */
public final class x_2 {
    /** The set plus the elements, in order. */
    public static LinkedHashSet b(Set set, List elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.addAll(elements);
        return result;
    }
}
