package e7;

/** Stand-in for the outside telemetry-logging client interface; no member is used. */
public interface p_2 {}
