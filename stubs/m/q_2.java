package m;

/** Stand-in for the outside background state holder: f the state, c its foreground handler, g the state the foreground has seen. */
public class q_2 {
    public Object f;
    public Object c;
    public Object g;
}
