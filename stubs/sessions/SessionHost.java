package sessions;

/** Stand-in for a session host: its state. */
public class SessionHost {
    public Object state;
}
