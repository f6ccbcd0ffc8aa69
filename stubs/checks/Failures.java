package checks;

/** Stand-in for the Kotlin precondition failures. */
public class Failures {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
