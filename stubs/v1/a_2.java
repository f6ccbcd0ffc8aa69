package v1;

/** Stand-in for the outside consumer. */
public interface a_2 {
    void accept(Object value);
}
