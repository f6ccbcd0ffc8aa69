package sessions;

/** Stand-in for a session stage: its host. */
public class SessionStage {
    public final SessionHost host;

    public SessionStage(SessionHost host) {
        this.host = host;
    }
}
