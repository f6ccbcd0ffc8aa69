package o0;

/** Stand-in for the outside camera state callback. */
public interface g0_2 {
}
