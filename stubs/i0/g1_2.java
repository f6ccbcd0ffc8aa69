package i0;

import java.util.List;
import java.util.Set;

/** Stand-in for the outside session config: required features (g) and use cases (e_2). */
public class g1_2 {
    public Set g;
    public List e_2;
}
