package o0;

/** Stand-in for the outside observer. */
public interface l1_2 {
    void o(Object value);

    void onError(Throwable error);
}
