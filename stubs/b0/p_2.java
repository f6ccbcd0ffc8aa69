package b0;

/** Stand-in for the outside value source. */
public interface p_2 {
    Object get();
}
