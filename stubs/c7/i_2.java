package c7;

/** Stand-in for the outside connected callback. */
public interface i_2 {
    void a(android.os.Bundle connectionHint);
}
