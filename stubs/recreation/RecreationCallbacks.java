package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Stand-in for the lifecycle callbacks watching one activity's recreation. */
public class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public Object token;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    /**
     * Empty here, while the real callbacks record when the watched activity starts or is
     * destroyed.
     */
    @Override public void onActivityCreated(Activity a, Bundle b) {}
    @Override public void onActivityStarted(Activity a) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    @Override public void onActivityDestroyed(Activity a) {}
}
