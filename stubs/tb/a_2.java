package tb;

/** Stand-in for the outside provider interface. */
public interface a_2 {
    Object get();
}
