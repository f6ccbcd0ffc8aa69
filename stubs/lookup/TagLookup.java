package lookup;

import java.util.Collections;
import java.util.List;

import layout.Group;

/** Stand-in for the tag lookup over a node tree. */
public class TagLookup {
    public static final Group emptyResult = new Group(null, Collections.emptyList());

    public static Object collect(Object root, List tags) {
        return tags.isEmpty() ? emptyResult : new Group(root, tags);
    }
}
