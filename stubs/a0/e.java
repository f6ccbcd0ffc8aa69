package a0;

/** Stand-in for the outside relay; kind 10 tells the listener (c) that the owner reader (b) has an image. */
public class e implements o0.e1_2 {
    public final int kind;
    public final Object b;
    public final Object c;

    public e(int kind, Object b, Object c) {
        this.kind = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public void a(o0.f1_2 reader) {
        ((o0.e1_2) c).a((o0.f1_2) b);
    }
}
