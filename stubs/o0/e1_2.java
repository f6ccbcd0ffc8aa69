package o0;

/** Stand-in for the outside listener told that a reader has an image. */
public interface e1_2 {
    void a(f1_2 reader);
}
