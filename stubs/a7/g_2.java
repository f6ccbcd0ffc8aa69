package a7;

import android.content.Context;

/** Stand-in for the outside object the provider makes: a context and its two parts. */
public class g_2 {
    public final Context a;
    public final n0.f_2 b;
    public final n0.e c;

    public g_2(Context context, n0.f_2 b, n0.e c) {
        this.a = context;
        this.b = b;
        this.c = c;
    }
}
