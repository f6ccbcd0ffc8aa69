package a5;

/** Stand-in for a holder of the deque j0 (kotlin.collections.ArrayDeque). */
public class h_2 {
    public Object j0;
}
