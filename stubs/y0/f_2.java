package y0;

/** Stand-in for the outside task to run. */
public interface f_2 {
    void run();
}
