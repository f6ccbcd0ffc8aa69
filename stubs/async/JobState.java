package async;

/** Stand-in for a job's state; result is its value once completed. */
public class JobState {
    public Object result;

    public Object currentResult() {
        return result;
    }
}
