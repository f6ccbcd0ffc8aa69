package androidx.lifecycle;

/** Stand-in for the outside observer. */
public interface d0_2 {
}
