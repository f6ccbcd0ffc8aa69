package callbacks;

/** Stand-in for a load start listener. */
public class StartListener {
}
