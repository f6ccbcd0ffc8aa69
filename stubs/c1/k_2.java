package c1;

/** Stand-in for the outside image info: tag, timestamp and flash state. */
public class k_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public k_2(Object tag, Object timestamp, Object flashState) {
        this.a = tag;
        this.b = timestamp;
        this.c = flashState;
    }

    public Object c() {
        return a;
    }
}
