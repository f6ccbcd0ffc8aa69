/*
 * Builds RTSP requests for one client and passes them on: newRequest takes the next CSeq from Y,
 * send appends the request to the client's k0 under that CSeq and hands its text lines to n0.b,
 * and resendLast rebuilds the request kept in Z. Z changes only as the last step of send.
 */
package app.dispatch;

import android.net.Uri;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import i0.n0_2;

/**
 * An RTSP message. Built as (0, null, client) it is the client's request sender: Y counts the
 * CSeq, Z keeps the last request sent and i0 is the client. Built as (status, headers, body) it is
 * a response.
 */
public final class RtspMessage {
    public int Y;
    public Object Z;
    public Object i0;

    public RtspMessage(int y, Object z, Object i0) {
        this.Y = y;
        this.Z = z;
        this.i0 = i0;
    }

    /**
     * A request with the common headers (User-Agent, the next CSeq, Session when sessionId is
     * set), Authorization once the client has authentication info, then extra.
     */
    public l3.b0_2 newRequest(int method, String sessionId, Map extra, Uri uri) {
        l3.n_2 client = (l3.n_2) this.i0;
        // Post-increment: with Y at 3 this request carries CSeq 3 and the next one 4.
        n0_2 headers = new n0_2(client.Z, sessionId, this.Y++);
        if (client.s0 != null) {
            // getClass on a null o0 throws NullPointerException, so with s0 set o0 must be
            // non-null before any Authorization value is made.
            client.o0.getClass();
            headers.a("Authorization", client.s0.a(client.o0, uri, method));
        }
        // Extra headers go in after the common ones; a key or value that is not a String fails the
        // cast with ClassCastException.
        for (Object entry : extra.entrySet()) {
            headers.a((String) ((Map.Entry) entry).getKey(), (String) ((Map.Entry) entry).getValue());
        }
        return new l3.b0_2(uri, method, new l3.o_2(headers), "");
    }

    /**
     * Records the request as pending under its CSeq, which must be free, then sends its lines:
     * the request line, one line a header value, a blank line and the body.
     */
    public void send(l3.b0_2 request) {
        l3.n_2 client = (l3.n_2) this.i0;
        int cseq = Integer.parseInt(request.c.b("CSeq"));
        t7.k0_2.p(client.k0.get(cseq) == null);
        client.k0.append(cseq, request);
        e8.g0_2 lines = new e8.g0_2(4);
        lines.b(l3.a0_2.g(request.b) + " " + request.a + " RTSP/1.0");
        e8.k0_2 headers = request.c.a;
        Iterator names = headers.i0.keySet().g_4();
        while (names.hasNext()) {
            String name = (String) names.next();
            for (Object value : headers.g(name)) {
                lines.b(name + ": " + value);
            }
        }
        // The empty line ends the header block; the body line follows even when it is the empty
        // string newRequest gives.
        lines.b("");
        lines.b(request.d);
        client.n0.b(lines.f());
        this.Z = request;
    }

    /**
     * Sends the last request again with a new CSeq and the client's current session and
     * authentication; of its other headers each keeps its last value.
     */
    public void resendLast() {
        l3.b0_2 last = (l3.b0_2) this.Z;
        t7.k0_2.p(last != null);
        HashMap<String, String> extra = new HashMap<>();
        for (Object name : last.c.a.i0.keySet()) {
            if (!name.equals("CSeq") && !name.equals("User-Agent") && !name.equals("Session")
                    && !name.equals("Authorization")) {
                extra.put((String) name, last.c.b((String) name));
            }
        }
        // The resent request takes the method and URI of the last one, the client's current p0 as
        // session id and a fresh CSeq from Y; send then makes it the new Z.
        send(newRequest(last.b, ((l3.n_2) this.i0).p0, extra, last.a));
    }
}
