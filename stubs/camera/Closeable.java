package camera;

/** Stand-in for the outside closeable camera resource. */
public class Closeable {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
