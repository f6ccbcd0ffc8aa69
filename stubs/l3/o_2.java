package l3;

/** Stand-in for the outside RTSP headers: the builder's values by standard name, names in insertion order. */
public class o_2 {
    private static final String[] NAMES = {"Accept", "Allow", "Authorization", "Content-Base", "Content-Length",
        "Content-Type", "CSeq", "Location", "Public", "Range", "RTP-Info", "Session", "Transport", "User-Agent",
        "WWW-Authenticate"};
    public final e8.k0_2 a;

    public o_2(i0.n0_2 builder) {
        this.a = new e8.k0_2(builder.headers);
    }

    /** The last value of the header, or null. */
    public String b(String name) {
        e8.j0_2 values = a.g(a(name));
        return values.isEmpty() ? null : (String) values.get(values.size() - 1);
    }

    /** The standard spelling of a header name, matched without case; other names stay as they are. */
    public static String a(String name) {
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }
}
