package h1;

/** Stand-in for the outside settable future: j sets the value a, k the exception b. */
public class h_2 {
    public Object a;
    public Exception b;

    public void j(Object value) {
        a = value;
    }

    public void k(Exception error) {
        b = error;
    }
}
