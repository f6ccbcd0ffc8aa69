package c0;

/** Stand-in for the camera-pipe holder of a job b. */
public class x3_2 {
    public tc.j1_2 b;
}
