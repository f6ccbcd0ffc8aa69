package e7;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the outside telemetry data sent to the service. */
public class o_2 implements Parcelable {
    public final int a;

    public o_2(int a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
    }
}
