package o0;

/** Stand-in for the outside flash state. */
public enum l2_2 {
    b
}
