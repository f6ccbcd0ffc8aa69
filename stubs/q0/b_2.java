package q0;

/** Stand-in for the outside stabilization modes. */
public enum b_2 {
    OFF, ON, PREVIEW
}
