package t7;

import android.content.Context;

/** Stand-in for the outside holder of the application context. */
public final class ea_2 {
    public static Context a;
}
