package d9;

/** Stand-in for the outside application info of the engine: c is the bundle path. */
public class q_2 {
    public final Object c;

    public q_2(String bundlePath) {
        this.c = bundlePath;
    }
}
