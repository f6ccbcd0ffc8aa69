package engines;

/** Stand-in for an event a capture engine sends to its listener. */
public class EngineEvent {
}
