package nodes;

/** Stand-in for a node tree scope. */
public class NodeScope {
    public Object root;
}
