package audio;

/** Stand-in for the outside audio attributes. */
public class AudioSettings {}
