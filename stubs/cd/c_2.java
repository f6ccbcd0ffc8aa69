package cd;

/** Stand-in for a closable send channel. */
public interface c_2 {
    boolean e(Throwable cause);
}
