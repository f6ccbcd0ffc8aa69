package futures;

import java.util.concurrent.CompletableFuture;

/** Stand-in for a future completer. */
public class Completer extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
