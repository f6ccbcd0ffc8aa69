package i0;

/** Stand-in for the outside closeable. */
public interface q0_2 {
    void close();
}
