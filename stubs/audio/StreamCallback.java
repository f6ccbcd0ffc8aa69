package audio;

/** Stand-in for the outside AudioTrack stream event callback. */
public class StreamCallback {
    public AudioOutput output;
    public final Track track = new Track();

    public static class Track {
        public int id;
    }
}
