package services;

import android.os.Bundle;
import android.os.Parcel;

/** Stand-in for a received push message over its data bundle. */
public class PushMessage {
    public final Bundle data;

    public PushMessage(Bundle data) {
        this.data = data;
    }

    /** The notification part: present when the payload is marked as a notification. */
    public Object notification() {
        return "1".equals(data.getString("gcm.n.e")) ? data : null;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
    }
}
