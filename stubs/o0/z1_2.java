package o0;

/** Stand-in for a CameraX feature check. */
public interface z1_2 {
    boolean c();
}
