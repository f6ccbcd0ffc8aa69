package l3;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the outside SDP parser: a keeps the "type=value" lines of the session description. */
public class g0_2 {
    public final List<String> a = new ArrayList<>();

    public static g0_2 a(String body) throws s2.f0_2 {
        g0_2 description = new g0_2();
        for (String line : body.split("\\r?\\n")) {
            if (line.isEmpty()) {
                continue;
            }
            if (line.length() < 2 || line.charAt(1) != '=') {
                throw s2.f0_2.b("Malformed SDP line: " + line, null);
            }
            description.a.add(line);
        }
        return description;
    }
}
