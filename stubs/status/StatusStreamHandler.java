package status;

/** Stand-in for the status event-stream handler; sink is the listener's sink while one listens. */
public class StatusStreamHandler extends a3.b_2 {
    public Object sink;
}
