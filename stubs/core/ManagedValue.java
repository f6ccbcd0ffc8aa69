package core;

/** Stand-in for the outside value released once under its lock. */
public class ManagedValue {
    public final Object lock = new Object();
    public boolean closed;
    public final Source source = new Source();

    public static class Source {
        public tb.a_2 handle;
    }
}
