package engines;

/** Stand-in for the recorder plugin's capture engine, the same thing as ba.a_2. */
public interface Engine extends ba.a_2 {
}
