package layout;

import java.util.List;

/** Stand-in for a group of tagged nodes under root. */
public class Group {
    public final Object root;
    public final List tags;

    public Group(Object root, List tags) {
        this.root = root;
        this.tags = tags;
    }
}
