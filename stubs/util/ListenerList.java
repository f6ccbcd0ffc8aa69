package util;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the outside listener set; send runs an event against each listener. */
public class ListenerList extends CopyOnWriteArrayList<Object> {
    public void send(int flag, Event event) {
        for (Object listener : this) {
            event.invoke(listener);
        }
    }
}
