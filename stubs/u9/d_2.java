package u9;

import android.content.Context;
import android.media.AudioManager;

import java.util.HashMap;

/** Stand-in for the recorder's audio-manager backend: saved volumes (e), mode (f), speakerphone (g). */
public class d_2 {
    public static final Integer[] j = {AudioManager.STREAM_VOICE_CALL, AudioManager.STREAM_SYSTEM, AudioManager.STREAM_RING,
            AudioManager.STREAM_MUSIC, AudioManager.STREAM_ALARM, AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_DTMF};
    public final AudioManager d;
    public final HashMap e = new HashMap();
    public int f;
    public boolean g;

    public d_2(Context context) {
        d = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Sets the audio mode for recording; a managed Bluetooth link needs communication mode. */
    public void b(z9.d_2 settings) {
        d.setMode(settings.k ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
    }
}
