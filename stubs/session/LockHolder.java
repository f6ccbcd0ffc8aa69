package session;

/** Stand-in for the outside session lock. */
public class LockHolder {}
