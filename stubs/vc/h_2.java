package vc;

/** Stand-in for a coroutine send channel. */
public interface h_2 {
    Object l(Object element);
}
