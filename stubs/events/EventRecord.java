package events;

/** Stand-in for a transport event record. */
public class EventRecord {
}
