package i0;

/** Stand-in for the outside consumed value. */
public interface d_2 {
}
