package messaging;

/** Stand-in for a method call's success sink. */
public interface ResultSink {
    void success(Object result);
}
