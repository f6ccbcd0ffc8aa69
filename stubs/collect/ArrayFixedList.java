package collect;

import java.util.Collection;

/** Stand-in for the array-backed immutable list a list builder returns. */
public class ArrayFixedList extends FixedList {
    ArrayFixedList(Collection<?> items) {
        super(items);
    }
}
