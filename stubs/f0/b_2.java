package f0;

/** Stand-in for a camera graph. */
public class b_2 {
    public final b0.l_2 config;
    public final b0.q_2 id;

    public b_2(b0.l_2 config, b0.q_2 id) {
        this.config = config;
        this.id = id;
    }
}
