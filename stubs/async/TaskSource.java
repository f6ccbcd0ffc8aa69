package async;

import java.util.concurrent.CompletableFuture;

/** Stand-in for a task completion source. */
public class TaskSource extends CompletableFuture<Object> {
    public void setResult(Object result) {
        complete(result);
    }

    public void setException(Exception e) {
        completeExceptionally(e);
    }
}
