package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/** Stand-in for the outside playback exception: a message, or the cause. */
public class l_2 extends IOException {
    public l_2(String message) {
        super(message);
    }

    public l_2(Exception cause) {
        super(cause);
    }
}
