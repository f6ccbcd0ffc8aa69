package b0;

/** Stand-in for the camera pipe: c is its lock, d set once it is closed. */
public class b0_2 {
    public final Object c = new Object();
    public boolean d;

    /** Creates a camera graph for the config. */
    public f0.b_2 c(l_2 config, q_2 id) {
        return new f0.b_2(config, id);
    }
}
