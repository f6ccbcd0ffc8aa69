package b0;

/** Stand-in for the outside capture callback argument, either an i1_2 or a c0.p_2. */
public interface q1_2 {
}
