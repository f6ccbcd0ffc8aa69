package e8;

import java.util.Collection;

/** Stand-in for the outside immutable list built from an array; j0 is the shared empty one. */
public class z0_2 extends j0_2 {
    /**
     * This shared empty list can be changed, so an add here shows up for every holder, unlike an
     * immutable empty list.
     */
    public static final z0_2 j0 = new z0_2();

    public z0_2() {}

    public z0_2(Collection items) {
        super(items);
    }
}
