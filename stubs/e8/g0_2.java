package e8;

import java.util.ArrayList;

/** Stand-in for the outside immutable list builder: b appends, f gives the list. */
public class g0_2 {
    public final ArrayList a;

    public g0_2(int capacity) {
        a = new ArrayList(capacity);
    }

    public void b(Object item) {
        a.add(item);
    }

    public z0_2 f() {
        return new z0_2(a);
    }
}
