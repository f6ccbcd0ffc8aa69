package c0;

/** Stand-in for the channel element wrapping a camera-pipe event. */
public class v3_2 {
    public final b_2 a;

    public v3_2(b_2 a) {
        this.a = a;
    }
}
