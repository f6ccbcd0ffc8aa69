package o0;

/** Stand-in for a session config; h its operating mode. */
public class a2_2 {
    public int h;
}
