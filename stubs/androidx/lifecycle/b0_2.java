package androidx.lifecycle;

import java.util.ArrayList;

/** Stand-in for a live value: j adds an observer for good (the same one twice is an error). */
public class b0_2 {
    public final ArrayList<d0_2> observers = new ArrayList<>();

    public void j(d0_2 observer) {
        if (observers.contains(observer)) {
            throw new IllegalArgumentException("Cannot add the same observer twice");
        }
        observers.add(observer);
    }
}
