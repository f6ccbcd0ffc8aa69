package work;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for a group of awaiters guarded by lock. */
public class AwaiterGroup {
    public final Object lock = new Object();
    public final Collection awaiters = new ArrayList();
}
