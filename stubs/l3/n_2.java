package l3;

import android.net.Uri;
import android.util.SparseArray;

/** Stand-in for the outside RTSP client: its listeners, pending requests by CSeq, sender, channel and session state. */
public class n_2 {
    public c3.i_2 X;
    public PlaybackListener Y;
    public String Z;
    public SparseArray k0 = new SparseArray();
    public app.dispatch.RtspMessage l0 = new app.dispatch.RtspMessage(0, null, this);
    public Uri m0;
    public MessageChannel n0 = new MessageChannel();
    public d3.u_2 o0;
    public String p0;
    public long q0;
    public m_2 r0;
    public AuthInfo s0;
    public int t0;
    public boolean v0;
    public long x0;
    public int setups;

    /** Goes on with the next track's SETUP (stand-in: counts the calls). */
    public void b() {
        setups++;
    }

    /** Reports a failure to the session listener, with its message or "". */
    public static void a(n_2 client, Throwable error) {
        String message = error.getMessage();
        client.X.f(message == null ? "" : message, error);
    }
}
