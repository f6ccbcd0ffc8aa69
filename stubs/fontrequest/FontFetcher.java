package fontrequest;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Stand-in for the font request: asks the provider for the emoji font file. */
public class FontFetcher {
    public final String authority;

    public FontFetcher(String authority) {
        this.authority = authority;
    }

    public fonts.FontInfo fetch(Context context) {
        Uri files = new Uri.Builder().scheme("content").authority(authority).appendPath("file").build();
        // Unlike FontsContractCompat, this skips the provider certificate check and sends a fixed
        // query.
        Cursor c = context.getContentResolver().query(files, new String[]{"_id", "result_code"}, "query = ?", new String[]{"emojicompat-emoji-font"}, null);
        if (c == null) {
            throw new RuntimeException("fetchFonts failed (provider " + authority + ")");
        }
        try {
            if (!c.moveToFirst()) {
                throw new RuntimeException("fetchFonts failed (no font)");
            }
            return new fonts.FontInfo(ContentUris.withAppendedId(files, c.getLong(0)), c.getInt(1));
        } finally {
            c.close();
        }
    }
}
