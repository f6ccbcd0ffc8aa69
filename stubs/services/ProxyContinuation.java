package services;

import android.os.Bundle;

import java.util.concurrent.ExecutorService;

/** Stand-in for the proxy delete step: sends the delete for the fetched installation id. */
public class ProxyContinuation implements async.Continuation {
    public final rpc.MessagingRpc rpc;

    public ProxyContinuation(rpc.MessagingRpc rpc, ExecutorService executor, int kind) {
        this.rpc = rpc;
    }

    @Override
    public Object then(async.Deferred idTask) throws Exception {
        Bundle request = new Bundle();
        request.putString("delete", "1");
        request.putString("appid", (String) idTask.result());
        return ((app.dispatch.Tracker) rpc.tracker).rpc.send(request);
    }
}
