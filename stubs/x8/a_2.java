package x8;

/** Stand-in for the outside provider. */
public interface a_2 {
    Object get();
}
