package util;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the outside listener set: send runs the event against each listener, in order. */
public class ListenerList {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    public boolean released;

    public void add(Object listener) {
        listeners.add(listener);
    }

    public void send(int flag, Event event) {
        for (Object listener : listeners) {
            if (!released) {
                event.invoke(listener);
            }
        }
    }

    /** After release, sends reach no listener. */
    public void release() {
        released = true;
    }
}
