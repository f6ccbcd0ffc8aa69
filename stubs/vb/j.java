package vb;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/** Stand-in for the outside collection helpers. */
public final class j {
    /** The distinct elements, in order. */
    public static LinkedHashSet F(Iterable items) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    public static List C(Iterable items) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    /** A new list: the list plus the element. */
    public static List u(Object element, List list) {
        ArrayList result = new ArrayList(list);
        result.add(element);
        return result;
    }

    public static boolean k(List list, Object element) {
        return list.contains(element);
    }
}
