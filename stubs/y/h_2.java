package y;

import java.util.Map;

/** Stand-in for the camera-pipe session factory. */
public interface h_2 {
    Object a(int operatingMode, o0.a2_2 config, boolean flag, t.y_2 listener, Object extra, Map first, Map second);
}
