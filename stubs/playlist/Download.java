package playlist;

import android.net.Uri;

/** Stand-in for the outside playlist download. */
public class Download {
    public Uri uri;
}
