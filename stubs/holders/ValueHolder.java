package holders;

/** Stand-in for a captured value holder. */
public class ValueHolder {
    public Object value;
}
