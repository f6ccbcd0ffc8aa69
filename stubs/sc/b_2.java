package sc;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** Stand-in for the Kotlin atomic int; b updates its value a. */
public class b_2 {
    public static final AtomicIntegerFieldUpdater<b_2> b = AtomicIntegerFieldUpdater.newUpdater(b_2.class, "a");
    public volatile int a;
}
