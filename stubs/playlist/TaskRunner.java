package playlist;

import android.net.Uri;

import java.util.HashMap;

/** Stand-in for the outside playlist task runner. */
public class TaskRunner {
    public final Tracker tracker = new Tracker();

    public static class Tracker {
        public final HashMap<Uri, Object> items = new HashMap<>();
    }
}
