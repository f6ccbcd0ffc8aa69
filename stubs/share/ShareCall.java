package share;

/** Stand-in for a pending share call; session is its sharing.ShareSession. */
public class ShareCall {
    public Object session;
}
