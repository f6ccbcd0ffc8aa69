package camera;

import java.util.ArrayList;

/** Stand-in for the outside camera event bridge. */
public class Bridge {
    public final ArrayList<Event> published = new ArrayList<>();

    public void publish(Event event) {
        published.add(event);
    }
}
