package b0;

/** Stand-in for the outside capture progress callback; no member is used. */
public interface i1_2 extends q1_2 {
}
