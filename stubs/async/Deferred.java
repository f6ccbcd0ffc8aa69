package async;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Stand-in for a task with chained continuations. */
public class Deferred extends CompletableFuture<Object> {
    /** The result, or the failure it ended with. */
    public Object result() throws Exception {
        try {
            return get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Exception) {
                throw (Exception) e.getCause();
            }
            throw e;
        }
    }

    /** Runs next on the executor once done; the task next returns gives the result. */
    public Deferred thenCompose(Executor executor, Continuation next) {
        Deferred out = new Deferred();
        whenCompleteAsync((v, t) -> {
            try {
                ((Deferred) next.then(this)).whenComplete((v2, t2) -> {
                    if (t2 != null) out.completeExceptionally(t2); else out.complete(v2);
                });
            } catch (Throwable e) {
                out.completeExceptionally(e);
            }
        }, executor);
        return out;
    }

    /** Runs next on the executor once done; its return value is the result. */
    public Deferred thenApply(Executor executor, Continuation next) {
        Deferred out = new Deferred();
        whenCompleteAsync((v, t) -> {
            try {
                out.complete(next.then(this));
            } catch (Throwable e) {
                out.completeExceptionally(e);
            }
        }, executor);
        return out;
    }
}
