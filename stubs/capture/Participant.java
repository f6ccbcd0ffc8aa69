package capture;

/** Stand-in for a capture session participant. */
public class Participant {
}
