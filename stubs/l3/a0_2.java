package l3;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for the outside RTSP message utilities. */
public final class a0_2 {
    public static final Pattern a = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern b = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String h = "\r\n";
    private static final Pattern SESSION = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");
    private static final String[] METHODS = {null, "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE",
        "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    /** The method's number; 0 when unknown. */
    public static int a(String method) {
        for (int i = 1; i < METHODS.length; i++) {
            if (METHODS[i].equals(method)) {
                return i;
            }
        }
        return 0;
    }

    /** The methods a Public header lists, unknown names left out; none for null. */
    public static List<Integer> b(String publicHeader) {
        List<Integer> methods = new ArrayList<>();
        if (publicHeader != null) {
            for (String name : publicHeader.split(",\\s?")) {
                int method = a(name);
                if (method != 0) {
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    /** The Session header: id and timeout (seconds in the header, 60 s by default). */
    public static c3.l_2 c(String session) throws s2.f0_2 {
        Matcher matcher = SESSION.matcher(session);
        if (!matcher.matches()) {
            throw s2.f0_2.b(session, null);
        }
        String timeout = matcher.group(2);
        try {
            return new c3.l_2(matcher.group(1), timeout == null ? 60000 : Integer.parseInt(timeout) * 1000L);
        } catch (NumberFormatException e) {
            throw s2.f0_2.b(session, e);
        }
    }

    /** The "user:password" of the uri, or null. */
    public static d3.u_2 d(Uri uri) {
        String info = uri.getUserInfo();
        int colon = info == null ? -1 : info.indexOf(':');
        return colon < 0 ? null : new d3.u_2(info.substring(0, colon), info.substring(colon + 1));
    }

    /** Parses a WWW-Authenticate value; schemes other than Basic and Digest fail. */
    public static AuthInfo e(String value) throws s2.f0_2 {
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        Matcher matcher = PARAM.matcher(value);
        while (matcher.find()) {
            params.put(matcher.group(1), matcher.group(2));
        }
        String realm = params.get("realm");
        String nonce = params.get("nonce");
        if (value.startsWith("Basic ") && realm != null) {
            return new AuthInfo(1, realm, "", "");
        }
        if (value.startsWith("Digest ") && realm != null && nonce != null) {
            String opaque = params.get("opaque");
            return new AuthInfo(2, realm, nonce, opaque == null ? "" : opaque);
        }
        throw s2.f0_2.b("Invalid WWW-Authenticate header " + value, null);
    }

    /** The method's name; IllegalStateException for an unknown number. */
    public static String g(int method) {
        if (method < 1 || method >= METHODS.length) {
            throw new IllegalStateException();
        }
        return METHODS[method];
    }
}
