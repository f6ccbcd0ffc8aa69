package vb;

import java.util.List;

/** Stand-in for the Kotlin collection helpers. */
public class j {
    public static boolean k(List list, Object element) {
        return list.contains(element);
    }
}
