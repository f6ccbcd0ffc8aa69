package k;

/** Stand-in for the outside Dart executor: keeps the callback it was told to run. */
public class j {
    public p3.c_2 a;

    public void c(p3.c_2 callback) {
        a = callback;
    }
}
