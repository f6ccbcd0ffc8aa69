package m;

import android.graphics.Typeface;
import android.widget.TextView;

/** Stand-in for the outside text-view helper: d applies the typeface to its view a. */
public class t0_2 {
    public TextView a;

    public void d(Typeface typeface) {
        a.setTypeface(typeface);
    }
}
