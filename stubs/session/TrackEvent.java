package session;

/** Stand-in for the outside track event. */
public class TrackEvent {}
