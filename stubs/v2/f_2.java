package v2;

/** Stand-in for the outside consumer. */
public interface f_2 {
    void accept(Object value);
}
