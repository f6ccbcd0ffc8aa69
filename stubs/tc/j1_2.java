package tc;

/** Stand-in for a completable job. */
public interface j1_2 {
    boolean S(Object value);
}
