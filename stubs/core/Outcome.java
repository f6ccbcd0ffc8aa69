package core;

/** Stand-in for kotlin.Result: value is the success value or the failure's Throwable. */
public class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    /**
     * Any Throwable value counts as a failure here, unlike kotlin.Result, which wraps a failure,
     * so a Throwable success value stays a success.
     */
    public static Throwable exceptionOf(Object value) {
        return value instanceof Throwable ? (Throwable) value : null;
    }
}
