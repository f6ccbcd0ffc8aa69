package pump;

/** Stand-in for the pump's failure event. */
public class ErrorEvent {
    public final Throwable cause;

    public ErrorEvent(Throwable cause) {
        this.cause = cause;
    }
}
