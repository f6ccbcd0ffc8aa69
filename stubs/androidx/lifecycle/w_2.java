package androidx.lifecycle;

import java.util.ArrayList;

/** Stand-in for a lifecycle registry: the events it was handed, in order. */
public class w_2 {
    public final ArrayList<Lifecycle.Event> events = new ArrayList<>();

    public void e(Lifecycle.Event event) {
        events.add(event);
    }
}
