package layout;

/** Stand-in for a layout placement. */
public class Placement {
}
