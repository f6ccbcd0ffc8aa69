package streaming;

/** Stand-in for the pump's pending stop: the pump and its stop command. */
public class PendingAction {
    public final int kind;
    public final pump.StreamPump pump;
    public final pump.Command command;

    public PendingAction(int kind, pump.StreamPump pump, pump.Command command) {
        this.kind = kind;
        this.pump = pump;
        this.command = command;
    }
}
