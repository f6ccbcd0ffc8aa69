package camera;

/** Stand-in for a camera state change event. */
public class StateChange {
}
