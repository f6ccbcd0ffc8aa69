package fragments;

/** Stand-in for a fragment operation: the controller that runs it. */
public class Operation {
    public final Object controller;

    public Operation(Object controller) {
        this.controller = controller;
    }
}
