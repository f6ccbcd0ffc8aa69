package layout;

/** Stand-in for an element placed between start and end. */
public class Placed {
    public final Object element;
    public final Placement placement;
    public final int start;
    public final int end;

    public Placed(Object element, Placement placement, int start, int end) {
        this.element = element;
        this.placement = placement;
        this.start = start;
        this.end = end;
    }
}
