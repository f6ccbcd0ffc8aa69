package m0;

/** Stand-in for the outside resolved feature group. */
public class b_2 extends f_2 {
    public final k0.c_2 a;

    public b_2(k0.c_2 group) {
        this.a = group;
    }
}
