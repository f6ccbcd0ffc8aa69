package a3;

/** Stand-in for the outside state update. */
public interface e {
    Object apply_2(Object state);
}
