package d7;

/** Stand-in for the outside listener that is handed a client. */
public interface h_2 {
    void d(Object client);
}
