package async;

/** Stand-in for a task continuation: it gets the finished task. */
public interface Continuation {
    Object then(Deferred task) throws Exception;
}
