package recreation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Stand-in for the activity recreation hooks, looked up by reflection (null when missing). */
public final class ActivityRecreator {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * These three hooks stay null here, unlike the real recreator, which looks them up by
     * reflection.
     */
    public static Method relaunchMethod;
    public static Method primaryHook;
    public static Method fallbackHook;
    public static Field tokenField = field(Activity.class, "mToken");
    public static Field threadField = field(Activity.class, "mMainThread");

    static Field field(Class<?> type, String name) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Exception e) {
            return null;
        }
    }
}
