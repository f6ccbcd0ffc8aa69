package sessions;

/** Stand-in for a session controller: its registry, dirty flag and refresh count. */
public class SessionController {
    public final Registry registry = new Registry();
    public boolean dirty;
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
