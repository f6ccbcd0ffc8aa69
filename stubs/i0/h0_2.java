package i0;

/** Stand-in for a use-case config builder: a its type, b its options. */
public class h0_2 implements o0.o2_2 {
    public final int a;
    public final o0.j1_2 b;

    public h0_2(int a, o0.j1_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object b() {
        return new o0.d1_2(b);
    }
}
