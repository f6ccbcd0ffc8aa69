package util;

/** Stand-in for the outside listener-set event. */
public interface Event {
    void invoke(Object listener);
}
