package support;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

/** Stand-in for the typeface builder: reads the first font file; null when it cannot. */
public class TypefaceFactory {
    public Typeface create(Context context, fonts.FontInfo[] fonts, int style) {
        // Only fonts[0] is opened, and style is ignored; androidx TypefaceCompat builds one family
        // from every font and picks the best match for style.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return new Typeface.Builder(pfd.getFileDescriptor()).build();
        } catch (Exception e) {
            return null;
        }
    }
}
