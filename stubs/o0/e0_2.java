package o0;

/** Stand-in for an attached CameraX camera; o() gives its info. */
public interface e0_2 {
    Object o();
}
