package pump;

/** Stand-in for a pump state value. */
public class PumpState {
    public final int kind;

    public PumpState(int kind) {
        this.kind = kind;
    }
}
