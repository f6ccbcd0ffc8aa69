package androidx.lifecycle;

/** Stand-in for androidx LifecycleEventObserver. */
public interface LifecycleEventObserver {
    void onStateChanged(Object source, Object event);
}
