package channel;

/** Stand-in for a method channel result. */
public interface Reply {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
