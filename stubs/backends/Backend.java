package backends;

/** Stand-in for a transport backend. */
public interface Backend {
}
