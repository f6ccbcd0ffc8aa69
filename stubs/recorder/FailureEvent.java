package recorder;

/** Stand-in for the codec capture engine's failure event. */
public class FailureEvent extends RecorderEvent {
    public Object subject;
    public String detail;
}
