package audio;

import android.os.Handler;

import java.util.ArrayList;

/** Stand-in for the outside audio event dispatcher; runs on its handler. */
public class AudioEvents {
    public Handler handler;
    // The events run on the handler, in order.
    public final ArrayList<AudioEventTask> delivered = new ArrayList<>();
}
