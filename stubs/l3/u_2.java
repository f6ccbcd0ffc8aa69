package l3;

/** Stand-in for the outside unsupported-transport playback exception. */
public class u_2 extends androidx.datastore.preferences.protobuf.l_2 {
    public u_2(String message) {
        super(message);
    }
}
