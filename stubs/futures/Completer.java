package futures;

/** Stand-in for a future completer, the same thing as FutureSetter. */
public class Completer extends FutureSetter {
}
