package util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/** Stand-in for the emoji font provider lookup: the first installed provider, or null. */
public final class FontProviders {
    public static fonts.FontConfig find(Context context) {
        List<ResolveInfo> found = context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        if (found == null || found.isEmpty()) {
            return null;
        }
        // Takes the first provider found without checking that it is installed on the system
        // image, which emoji2's DefaultEmojiCompatConfig requires.
        String authority = found.get(0).providerInfo.authority;
        return new fonts.FontConfig(new emoji.FontLoader(context, new fontrequest.FontFetcher(authority)));
    }
}
