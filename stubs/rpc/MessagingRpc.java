package rpc;

/** Stand-in for the messaging RPC parts the token delete uses. */
public class MessagingRpc {
    public boolean proxy;
    public Object serviceInfo;
    public Object idSource;
    public Object tracker;

    public boolean usesProxy() {
        return proxy;
    }
}
