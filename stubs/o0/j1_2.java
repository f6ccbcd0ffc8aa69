package o0;

/** Stand-in for CameraX mutable options. */
public class j1_2 extends java.util.HashMap {
    public void q(Object key, Object value) {
        put(key, value);
    }
}
