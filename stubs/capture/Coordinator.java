package capture;

/** Stand-in for the capture coordinator. */
public class Coordinator {
    public final Members members = new Members();
}
