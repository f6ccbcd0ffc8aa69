package androidx.lifecycle;

import java.util.ArrayList;

/** Stand-in for androidx Lifecycle; keeps its observers. */
public class Lifecycle {
    public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    public void addObserver(LifecycleEventObserver observer) {
        observers.add(observer);
    }
}
