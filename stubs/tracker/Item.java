package tracker;

import android.net.Uri;

/** Stand-in for the outside playlist item. */
public class Item {
    public boolean loadPending;
    public boolean refreshed;
    public Uri loaded;

    public void refresh(boolean force) {
        refreshed = force;
    }

    public void loadNow(Uri uri) {
        loaded = uri;
    }
}
