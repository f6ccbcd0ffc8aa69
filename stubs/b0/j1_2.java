package b0;

/** Stand-in for the outside capture request; no member is used. */
public interface j1_2 {
}
