package p7;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the outside parcel helpers. */
public final class c_2 {
    /** 0 for null, else 1 and the value. */
    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
