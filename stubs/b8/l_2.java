package b8;

/** Stand-in for the outside task completion source: completes its task once. */
public class l_2 {
    public final s_2 a = new s_2();

    public void b(Object result) {
        set(result, null);
    }

    public void c(Exception error) {
        set(null, error);
    }

    void set(Object result, Exception error) {
        if (a.done) {
            throw new IllegalStateException("Task is already complete");
        }
        a.done = true;
        a.result = result;
        a.error = error;
    }
}
