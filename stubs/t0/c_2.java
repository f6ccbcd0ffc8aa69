package t0;

/** Stand-in for the outside future callback: a result or a failure. */
public interface c_2 {
    void a(Object output);

    void q(Throwable error);
}
