package a3;

/** Stand-in for the outside task. */
public interface f_2 {
    void run();
}
