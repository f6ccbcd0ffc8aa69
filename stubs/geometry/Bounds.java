package geometry;

/** Stand-in for a start/end range. */
public class Bounds {
    public final int start;
    public final int end;

    public Bounds(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
