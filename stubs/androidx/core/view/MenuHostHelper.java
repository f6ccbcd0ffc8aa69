/*
 * It has a no-argument constructor and a public provider list, unlike androidx, whose constructor
 * takes a Runnable and which keeps its providers private.
 */
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for androidx MenuHostHelper: its menu providers. */
public class MenuHostHelper {
    public final CopyOnWriteArrayList Z = new CopyOnWriteArrayList();
}
