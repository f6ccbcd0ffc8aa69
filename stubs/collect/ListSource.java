package collect;

import java.util.ArrayList;

/** Stand-in for an immutable-list builder. */
public class ListSource extends ArrayList<Object> {
    public ArrayFixedList toList() {
        return new ArrayFixedList(this);
    }
}
