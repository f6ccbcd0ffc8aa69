package i0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stand-in for the outside multi-kind callback: its kind and target; a menu goes on to a menu-callback target.
 * Kind 11 and (agent, session, cseq) build RTSP headers.
 */
public class n0_2 {
    public int kind;
    public Object Y;
    public final LinkedHashMap<String, List<String>> headers = new LinkedHashMap<>();

    public n0_2(int kind) {
        this.kind = kind;
    }

    public n0_2(int kind, Object target) {
        this.kind = kind;
        this.Y = target;
    }

    /** Headers every request carries: User-Agent, CSeq, then Session when there is one. */
    public n0_2(String userAgent, String sessionId, int cSeq) {
        this(11);
        a("User-Agent", userAgent);
        a("CSeq", String.valueOf(cSeq));
        if (sessionId != null) {
            a("Session", sessionId);
        }
    }

    public void k(l.n_2 menu) {
        ((l.l_2) Y).k(menu);
    }

    /** Adds a value under the header's standard name, both trimmed. */
    public void a(String name, String value) {
        headers.computeIfAbsent(l3.o_2.a(name.trim()), k -> new ArrayList<>()).add(value.trim());
    }

    /** Adds each "Name: value" line; lines without a colon are skipped. */
    public n0_2 r(List<String> lines) {
        for (String line : lines) {
            String[] parts = line.split(":\\s?", 2);
            if (parts.length == 2) {
                a(parts[0], parts[1]);
            }
        }
        return this;
    }
}
