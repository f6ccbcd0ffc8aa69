package b0;

/** Stand-in for a camera graph id; b counts the graphs made. */
public class q_2 {
    public static final sc.b_2 b = new sc.b_2();
    public final String a;

    public q_2(String a) {
        this.a = a;
    }
}
