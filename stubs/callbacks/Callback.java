package callbacks;

import android.os.Bundle;

import java.io.IOException;

/** Stand-in for the RPC response check (kind 16): a reply without a token or error fails. */
public class Callback implements async.Continuation {
    public Callback(int kind, app.dispatch.Tracker tracker) {
    }

    @Override
    public Object then(async.Deferred task) throws Exception {
        Bundle reply = (Bundle) task.result();
        if (reply != null) {
            if (reply.containsKey("registration_id") || reply.containsKey("unregistered")) {
                return reply;
            }
            if (reply.getString("error") != null) {
                throw new IOException(reply.getString("error"));
            }
        }
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
