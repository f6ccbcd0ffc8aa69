package b0;

/** Stand-in for a camera graph config. */
public class l_2 {
}
