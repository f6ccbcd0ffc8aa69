package util;

/** Stand-in for the outside media time helpers. */
public class TimeUtil {
    public static long durationUs(int sampleRate, long frames) {
        return frames * 1000000L / sampleRate;
    }

    // The unset time passes through unchanged.
    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L ? timeUs : timeUs / 1000;
    }
}
