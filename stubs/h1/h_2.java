package h1;

/** Stand-in for the outside settable future, the same thing as futures.FutureSetter: j sets the value, k the exception. */
public class h_2 extends futures.FutureSetter {
    public void j(Object value) {
        set(value);
    }

    public void k(Exception error) {
        setException(error);
    }
}
