package fragments;

/** Stand-in for a fragment transition's info: the operation it belongs to. */
public class TransitionInfo {
    public final Operation operation;

    public TransitionInfo(Operation operation) {
        this.operation = operation;
    }
}
