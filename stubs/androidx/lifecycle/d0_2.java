package androidx.lifecycle;

/** Stand-in for a live value observer. */
public interface d0_2 {
}
