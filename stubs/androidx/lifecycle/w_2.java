package androidx.lifecycle;

import java.util.ArrayList;

/** Stand-in for a lifecycle registry: the events it was handed, in order. */
public class w_2 {
    public final ArrayList<n_2> events = new ArrayList<>();

    public void e(n_2 event) {
        events.add(event);
    }
}
