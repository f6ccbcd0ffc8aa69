package h1;

/** Stand-in for the outside future completer: a(value) completes it. */
public class Completer {
    public boolean b;
    public Object c;

    public void a(Object value) {
        // Repeated calls overwrite the value, where a real future completes only once.
        b = true;
        c = value;
    }
}
