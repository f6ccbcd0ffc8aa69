package audio;

/** Stand-in for the outside audio output configuration. */
public class OutputConfig {
    public int frameSize;
    public final Params params = new Params();

    public static class Params {
        public int bufferSize;
    }
}
