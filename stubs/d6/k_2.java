package d6;

import android.content.Context;
import android.location.LocationManager;

/** Stand-in for the outside location helpers. */
public final class k_2 {
    /** Whether location services are on. */
    public static boolean b(Context context) {
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isLocationEnabled();
    }
}
