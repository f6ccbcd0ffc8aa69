package engines;

/** Stand-in for the capture engine's failure event. */
public class EngineFailure extends EngineEvent {
    public final Throwable cause;

    public EngineFailure(Throwable cause) {
        this.cause = cause;
    }
}
