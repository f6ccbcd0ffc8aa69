package db;

/** Stand-in for the method-channel result. */
public interface q_2 {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
