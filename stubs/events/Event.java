package events;

/** Stand-in for an emitted event. */
public class Event {
}
