package e8;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for the outside immutable list type. */
public class j0_2 extends ArrayList {
    public static final h0_2 Y = new h0_2();

    public j0_2() {}

    public j0_2(Collection items) {
        super(items);
    }

    /** A copy of the items. */
    public static j0_2 j(Collection items) {
        // The copy can be changed here, unlike an immutable list.
        return new j0_2(items);
    }
}
