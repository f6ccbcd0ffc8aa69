package c0;

/** Stand-in for the camera-pipe event listener; e is its producer scope. */
public class u3_2 {
    public a3.k_2 e;
}
