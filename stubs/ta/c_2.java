package ta;

import android.content.Context;

/** Stand-in for the outside background engine; c is its Dart executor. */
public class c_2 {
    public final k.j c = new k.j();

    public c_2(Context context) {
    }
}
