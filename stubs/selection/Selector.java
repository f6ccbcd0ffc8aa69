package selection;

/** Stand-in for the outside track selector. */
public class Selector {
    public final Object lock = new Object();
    public Object state;
}
