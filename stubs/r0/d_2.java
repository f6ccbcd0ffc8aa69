package r0;

import android.content.Context;

/** Stand-in for the context helpers. */
public class d_2 {
    public static Context a(Context context) {
        return context.getApplicationContext();
    }
}
