package mb;

/** Stand-in for the outside saved state; m0 is its saved value. */
public class h_2 {
    public int m0;
}
