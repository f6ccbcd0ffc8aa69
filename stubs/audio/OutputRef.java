package audio;

/** Stand-in for the outside reference to an audio output. */
public class OutputRef {
    public AudioOutput output;
}
