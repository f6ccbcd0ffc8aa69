package t;

/** Stand-in for a camera-pipe session listener. */
public class y_2 {
}
