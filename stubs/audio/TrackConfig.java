package audio;

/** Stand-in for the outside audio track configuration. */
public class TrackConfig {}
