package refs;

/** Stand-in for the outside value reference. */
public class Pair {
    public Object value;
}
