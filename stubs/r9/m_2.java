package r9;

/** Stand-in for the outside pending key that takes a failure. */
public interface m_2 {
    void j(Exception e);
}
