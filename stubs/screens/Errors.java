package screens;

/** Stand-in for the state check failure, the same as checks.Failures. */
public final class Errors extends checks.Failures {
}
