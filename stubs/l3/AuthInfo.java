package l3;

import android.net.Uri;
import android.util.Base64;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Stand-in for the outside RTSP authentication info: scheme X (1 basic, 2 digest), realm, nonce, opaque. */
public class AuthInfo {
    public final int X;
    public final String a;
    public final String b;
    public final String c;

    public AuthInfo(int X, String realm, String nonce, String opaque) {
        this.X = X;
        this.a = realm;
        this.b = nonce;
        this.c = opaque;
    }

    /** The Authorization header value for the user and the request. */
    public String a(d3.u_2 user, Uri uri, int method) {
        if (X == 1) {
            byte[] pair = (user.a + ":" + user.b).getBytes(StandardCharsets.US_ASCII);
            return "Basic " + Base64.encodeToString(pair, Base64.NO_WRAP);
        }
        String ha1 = md5(user.a + ":" + a + ":" + user.b);
        String ha2 = md5(a0_2.g(method) + ":" + uri);
        return "Digest username=\"" + user.a + "\", realm=\"" + a + "\", nonce=\"" + b + "\", uri=\"" + uri
            + "\", response=\"" + md5(ha1 + ":" + b + ":" + ha2) + "\"" + (c.isEmpty() ? "" : ", opaque=\"" + c + "\"");
    }

    private static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
