package ui;

/** Stand-in for a layout element. */
public class Element {
    public layout.Placed attach(layout.Placement placement, int start, int end) {
        return new layout.Placed(this, placement, start, end);
    }
}
