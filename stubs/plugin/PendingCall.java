package plugin;

/** Stand-in for a pending method-channel call: its result. */
public class PendingCall {
    public db.q_2 result;
}
