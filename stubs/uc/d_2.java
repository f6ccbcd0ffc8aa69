package uc;

/** Stand-in for the outside event. */
public interface d_2 {
}
