package tc;

/** Stand-in for the outside event subscriber. */
public interface i_2 {
    void D(uc.d_2 event);
}
