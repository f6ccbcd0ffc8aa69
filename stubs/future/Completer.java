package future;

/** Stand-in for the outside future completer; the first value wins. */
public class Completer {
    public boolean done;
    public Object value;

    public boolean set(Object v) {
        if (done) {
            return false;
        }
        done = true;
        value = v;
        return true;
    }
}
