package events;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for a listener that lets one event through. */
public class OnceListener {
    public final AtomicBoolean armed = new AtomicBoolean(true);
}
