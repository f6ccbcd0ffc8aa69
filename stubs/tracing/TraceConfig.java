package tracing;

/** Stand-in for the trace level setting. */
public final class TraceConfig {
    public static int level;
}
