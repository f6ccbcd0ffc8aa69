package pb;

/** Stand-in for the outside standard method codec. */
public class p_2 {
    public static final p_2 a = new p_2();
}
