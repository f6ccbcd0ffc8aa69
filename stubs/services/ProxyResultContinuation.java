package services;

/** Stand-in for the proxy result step: passes the reply on, or its failure. */
public class ProxyResultContinuation implements async.Continuation {
    public ProxyResultContinuation(rpc.MessagingRpc rpc, int kind) {
    }

    @Override
    public Object then(async.Deferred task) {
        return task;
    }
}
