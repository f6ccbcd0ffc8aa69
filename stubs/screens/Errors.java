package screens;

/** Stand-in for the state check failure. */
public final class Errors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
