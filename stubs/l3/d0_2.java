package l3;

import android.net.Uri;

import java.util.ArrayList;

/** Stand-in for the outside RTSP track timing (RTP-Info entries): rtptime a, seq b, track uri c. */
public class d0_2 {
    public final long a;
    public final int b;
    public final Uri c;

    public d0_2(long a, int b, Uri c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static e8.z0_2 a(Uri session, String rtpInfo) throws s2.f0_2 {
        ArrayList timings = new ArrayList();
        for (String entry : rtpInfo.split(",")) {
            long rtpTime = -1;
            int seq = -1;
            Uri uri = null;
            try {
                for (String attribute : entry.split(";")) {
                    String[] pair = attribute.trim().split("=", 2);
                    if (pair[0].equals("url")) {
                        uri = Uri.parse(pair[1]).isAbsolute() ? Uri.parse(pair[1])
                            : session.buildUpon().appendEncodedPath(pair[1]).build();
                    } else if (pair[0].equals("seq")) {
                        seq = Integer.parseInt(pair[1]);
                    } else if (pair[0].equals("rtptime")) {
                        rtpTime = Long.parseLong(pair[1]);
                    } else {
                        throw s2.f0_2.b(attribute, null);
                    }
                }
            } catch (RuntimeException e) {
                throw s2.f0_2.b(entry, e);
            }
            if (uri == null || (seq == -1 && rtpTime == -1)) {
                throw s2.f0_2.b(entry, null);
            }
            timings.add(new d0_2(rtpTime, seq, uri));
        }
        return new e8.z0_2(timings);
    }
}
