package gms;

import android.os.Bundle;

import java.io.IOException;

/** Stand-in for the Play services messaging channel; there is no such service here, so sends fail. */
public class CloudRpc {
    public async.Deferred send(Bundle request) {
        async.Deferred reply = new async.Deferred();
        reply.completeExceptionally(new IOException("MISSING_INSTANCEID_SERVICE"));
        return reply;
    }
}
