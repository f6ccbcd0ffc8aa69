package o0;

/** Stand-in for a CameraX deferrable surface; b() decrements its use count. */
public class v0_2 {
    public int useCount;

    public void b() {
        useCount--;
    }
}
