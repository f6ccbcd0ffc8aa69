package i2;

import android.widget.TextView;

/** Stand-in for the outside text-view helper. */
public class g_2 {
    public final TextView a;

    public g_2(TextView view) {
        this.a = view;
    }
}
