package playback;

/** Stand-in for a timeline period. */
public class Period {
}
