package codec;

import java.nio.charset.StandardCharsets;

/** Stand-in for the outside cue serializer. */
public class CueEncoder {
    public static byte[] encode(long durationUs, collect.CueList cues) {
        return (durationUs + ":" + cues).getBytes(StandardCharsets.UTF_8);
    }
}
