package session;

import java.util.ArrayList;

/** Stand-in for the outside media session state. */
public class SessionState {
    public final Owner owner = new Owner();

    public static class Owner {
        public final ArrayList<Object> mediaState = new ArrayList<>();
        public app.dispatch.EventCollector mailbox;
    }
}
