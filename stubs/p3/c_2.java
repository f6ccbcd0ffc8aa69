package p3;

/** Stand-in for the outside holder of a pending call, or of three values. */
public class c_2 {
    public Object Y;
    public Object Z;
    public Object i0;
    public Object handle;

    public c_2() {}

    public c_2(Object y, Object z, Object i0, int kind, boolean flag) {
        this.Y = y;
        this.Z = z;
        this.i0 = i0;
    }

    /** Restores the volumes, mode and speakerphone saved in Z (the u9.d_2) and ends the SCO link of i0 (the SCO holder). */
    public void D(z9.d_2 settings) {
        u9.d_2 audio = (u9.d_2) Z;
        android.media.AudioManager am = audio.d;
        for (java.util.Map.Entry<Integer, Integer> e : ((java.util.Map<Integer, Integer>) audio.e).entrySet()) {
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
