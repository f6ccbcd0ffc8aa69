package db;

/** Stand-in for the outside event sink. */
public interface h_2 {
    void success(Object event);

    void error(String code, String message, Object details);
}
