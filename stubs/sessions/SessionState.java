package sessions;

/** Stand-in for a session state: its controller and current entry name. */
public class SessionState {
    public final SessionController controller;
    public String currentName;

    public SessionState(SessionController controller) {
        this.controller = controller;
    }
}
