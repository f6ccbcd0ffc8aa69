package c7;

/** Stand-in for the outside connection-failed listener. */
public interface j {
    void b();
}
