package c3;

/** Stand-in for the outside RTSP Session header: the session id Y and the timeout X in ms. */
public class l_2 {
    public final Object Y;
    public final long X;

    public l_2(String id, long timeoutMs) {
        this.Y = id;
        this.X = timeoutMs;
    }
}
