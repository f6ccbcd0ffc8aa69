package r9;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/** Stand-in for the outside session: marks each key done or not. */
public class i_2 {
    public static final Charset f = StandardCharsets.UTF_8;
    public final HashMap<m_2, Boolean> marks = new HashMap<>();

    public void z(m_2 key, boolean done) {
        marks.put(key, done);
    }
}
