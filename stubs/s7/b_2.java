package s7;

import android.os.Parcel;

/** Stand-in for the outside location parcel helpers. */
public final class b_2 {
    public static void b(Parcel parcel, x7.d_2 request) {
        p7.c_2.b(parcel, request);
    }
}
