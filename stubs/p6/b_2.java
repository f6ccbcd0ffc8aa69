package p6;

/** Stand-in for the outside provider interface. */
public interface b_2 {
    Object get();
}
