package subtitles;

import java.util.ArrayList;
import java.util.Arrays;

import util.ParsableBytes;

/** Stand-in for the outside subtitle sample writer. */
public class CueWriter {
    public media.TrackFormat format;
    public final ParsableBytes scratch = new ParsableBytes();
    public final Output output = new Output();

    public static class Output {
        public byte[] data;
        // Each sample as {timeUs, flags, size, offset}, with its bytes from sampleData.
        public final ArrayList<long[]> samples = new ArrayList<>();

        public void sampleData(int length, ParsableBytes bytes) {
            data = Arrays.copyOf(bytes.data, length);
        }

        public void sampleMetadata(long timeUs, int flags, int size, int offset, Object crypto) {
            samples.add(new long[] {timeUs, flags, size, offset});
        }
    }
}
