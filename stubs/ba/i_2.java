package ba;

/** Stand-in for a value sink. */
public interface i_2 {
    Object b(Object value);
}
