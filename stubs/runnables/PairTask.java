package runnables;

import android.app.Application;

/** Stand-in for the recreation steps: 14 sets the callbacks' token, 15 unregisters them. */
public class PairTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((recreation.RecreationCallbacks) first).token = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((recreation.RecreationCallbacks) second);
        }
    }
}
