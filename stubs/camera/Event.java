package camera;

/** Stand-in for the outside camera event. */
public class Event {}
