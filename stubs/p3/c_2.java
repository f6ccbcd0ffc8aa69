package p3;

import android.media.AudioManager;

import java.util.Map;

/** Stand-in for the outside holder (of a pending call; as the recorder's audio context Z is the u9.d_2 and i0 the SCO holder). */
public class c_2 {
    public Object Y;
    public Object Z;
    public Object i0;
    public Object handle;

    public c_2() {}

    /** Restores the volumes, mode and speakerphone saved in Z and ends the session's SCO link. */
    public void D(z9.d_2 settings) {
        u9.d_2 audio = (u9.d_2) Z;
        AudioManager am = audio.d;
        for (Map.Entry<Integer, Integer> e : ((Map<Integer, Integer>) audio.e).entrySet()) {
            am.setStreamVolume(e.getKey(), e.getValue(), 0);
        }
        am.setMode(audio.f);
        am.setSpeakerphoneOn(audio.g);
        ((c_2) i0).I();
    }

    /** Stops the SCO link this holder started, if any. */
    public void I() {
        if (i0 != null) {
            ((v9.a_2) i0).b();
            i0 = null;
        }
    }
}
