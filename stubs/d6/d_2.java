package d6;

import android.content.Context;

/** Stand-in for the outside location client: its context and callbacks. */
public class d_2 {
    public Context b;
    public LocationCallbacks c = new LocationCallbacks();
}
