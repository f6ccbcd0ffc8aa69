package c0;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a camera capture result; X holds its values by CaptureResult.Key. */
public class p_2 {
    public final Map X = new HashMap();
}
