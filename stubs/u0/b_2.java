package u0;

/** Stand-in for the outside image-info holder. */
public class b_2 {
    public final c1.k_2 a;

    public b_2(c1.k_2 info) {
        this.a = info;
    }
}
