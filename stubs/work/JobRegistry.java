package work;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for a registry of running jobs guarded by lock. */
public class JobRegistry {
    public final Object lock = new Object();
    public final Collection jobs = new ArrayList();
}
