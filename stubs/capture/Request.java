package capture;

/** Stand-in for a capture request. */
public class Request {
}
