package o0;

/** Stand-in for the outside camera; o() is its info. */
public class e0_2 {
    public c0_2 a = new c0_2();

    public c0_2 o() {
        return a;
    }
}
