package completion;

/** Stand-in for the outside completion source; keeps the first outcome. */
public class Callback {
    public boolean done;
    public Object result;
    public Exception failure;

    public void complete(Object value) {
        if (!done) {
            done = true;
            result = value;
        }
    }

    public void fail(Exception e) {
        if (!done) {
            done = true;
            failure = e;
        }
    }
}
