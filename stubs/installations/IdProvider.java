package installations;

import java.util.UUID;

/** Stand-in for Firebase installations: one id for this install. */
public class IdProvider {
    public final String id = UUID.randomUUID().toString();

    public async.Deferred fetchId() {
        async.Deferred task = new async.Deferred();
        task.complete(id);
        return task;
    }
}
