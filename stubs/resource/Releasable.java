package resource;

/** Stand-in for the outside releasable resource. */
public class Releasable {
    public int releases;

    public void release() {
        releases++;
    }
}
