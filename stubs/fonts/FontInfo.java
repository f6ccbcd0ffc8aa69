package fonts;

import android.net.Uri;

/** Stand-in for a fetched font: its file uri and result status (0 is OK). */
public class FontInfo {
    public final Uri uri;
    public final int status;

    public FontInfo(Uri uri, int status) {
        this.uri = uri;
        this.status = status;
    }
}
