package c0;

/** Stand-in for a camera-pipe event. */
public class b_2 {
}
