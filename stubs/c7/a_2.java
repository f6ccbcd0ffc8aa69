package c7;

import android.content.Context;
import android.os.Looper;

/** Stand-in for the outside API client builder: makes the service client an API's calls go to. */
public abstract class a_2 {
    public abstract e7.g_2 a(Context context, Looper looper, app.dispatch.ClientSettings settings, Object options, d7.o_2 callbacks);
}
