package work;

/** Stand-in for the outside job helpers. */
public class Jobs {
    public static void release(Value value) {
        value.released = true;
    }
}
