package o0;

/** Stand-in for a CameraX config builder. */
public interface o2_2 {
    Object b();
}
