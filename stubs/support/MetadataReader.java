package support;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Stand-in for the emoji metadata reader: checks the font header and keeps the table bytes. */
public final class MetadataReader {
    public static ByteBuffer read(ByteBuffer font) throws IOException {
        if (font.remaining() < 12) {
            throw new IOException("Cannot read metadata.");
        }
        return font.asReadOnlyBuffer();
    }
}
