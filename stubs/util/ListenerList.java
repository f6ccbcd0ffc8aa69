package util;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the outside listener set: send runs the event against each listener, in order. */
public class ListenerList {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void add(Object listener) {
        listeners.add(listener);
    }

    public void send(int flag, Event event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
