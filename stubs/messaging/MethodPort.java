package messaging;

/** Stand-in for a method channel towards the app. */
public interface MethodPort {
    void invokeMethod(String method, Object arguments, Object callback);
}
