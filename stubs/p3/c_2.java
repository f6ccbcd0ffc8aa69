package p3;

/** Stand-in for the outside holder of a pending call, or of three values. */
public class c_2 {
    public Object Y;
    public Object Z;
    public Object i0;

    public c_2() {}

    public c_2(Object y, Object z, Object i0, int kind, boolean flag) {
        this.Y = y;
        this.Z = z;
        this.i0 = i0;
    }
}
