package x7;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the outside location request: its interval. */
public class d_2 implements Parcelable {
    public final long a;

    public d_2(long interval) {
        this.a = interval;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(a);
    }
}
