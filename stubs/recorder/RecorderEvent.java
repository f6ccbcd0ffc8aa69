package recorder;

/** Stand-in for an event inside the codec capture engine. */
public class RecorderEvent {
}
