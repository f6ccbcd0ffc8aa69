package messaging;

/** Stand-in for an event channel's sink. */
public interface StreamSink {
    void success(Object event);

    void error(String code, String message, Object details);
}
