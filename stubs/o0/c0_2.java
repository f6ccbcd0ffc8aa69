package o0;

/** Stand-in for the outside camera info; J() is its live state. */
public class c0_2 {
    public androidx.lifecycle.b0_2 a = new androidx.lifecycle.b0_2();

    public androidx.lifecycle.b0_2 J() {
        return a;
    }
}
