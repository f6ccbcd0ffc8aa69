package e8;

/** Stand-in for the outside shared empty list. */
public class z0_2 extends j0_2 {
    public static final z0_2 j0 = new z0_2();
}
