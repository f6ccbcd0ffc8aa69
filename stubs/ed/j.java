package ed;

/** Stand-in for a no-argument listener. */
public interface j {
    void a();
}
