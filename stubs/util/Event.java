package util;

/** Stand-in for the outside listener-set event: one callback, run against each listener. */
public interface Event {
    void invoke(Object listener);
}
