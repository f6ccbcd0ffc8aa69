package b8;

/** Stand-in for the outside task: done once, with a result or an error. */
public class s_2 {
    public boolean done;
    public Object result;
    public Exception error;
}
