package a3;

/** Stand-in for the producer scope: e is its channel (vc.h_2), f a deque (kotlin.collections.ArrayDeque). */
public class k_2 {
    public Object e;
    public Object f;
}
