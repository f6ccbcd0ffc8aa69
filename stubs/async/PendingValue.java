package async;

/** Stand-in for a completed deferred value. */
public class PendingValue extends JobState {
    public Object completedValue() {
        return result;
    }
}
