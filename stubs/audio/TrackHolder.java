package audio;

import android.media.AudioTrack;

/** Stand-in for the outside holder of the playing AudioTrack. */
public class TrackHolder {
    public AudioTrack track;
}
