package binding;

/** Stand-in for the outside service binding. */
public class ServiceBinding {
    public final Worker worker = new Worker();
    public final LockedState state = new LockedState();

    public static class Worker {
        public boolean stopped;

        public void stop() {
            stopped = true;
        }
    }
}
