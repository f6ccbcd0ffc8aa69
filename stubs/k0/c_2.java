package k0;

import java.util.Set;

/** Stand-in for the outside feature group. */
public class c_2 {
    public final Set a;

    public c_2(Set features) {
        this.a = features;
    }
}
