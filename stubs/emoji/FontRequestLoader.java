package emoji;

import android.content.Context;

/** Stand-in for the emoji font-request initializer. */
public class FontRequestLoader {
    public final Context context;

    public FontRequestLoader(Context context) {
        this.context = context;
    }
}
