package transport;

import java.util.HashMap;
import java.util.logging.Logger;

/** Stand-in for the transport scheduler: backends by name and the work queue. */
public class EventScheduler {
    public static final Logger logger = Logger.getLogger("DefaultScheduler");
    public final HashMap<String, backends.Backend> backends = new HashMap<>();
    public final fragments.WorkQueue workQueue = new fragments.WorkQueue();
}
