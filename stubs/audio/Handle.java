package audio;

/** Stand-in for a held audio resource. */
public interface Handle {
    void release();
}
