package media;

/** Stand-in for the outside track format builder; -1 and MAX_VALUE mean unset. */
public class TrackFormatBuilder {
    public int width = -1;
    public int height = -1;
    public long offsetUs = Long.MAX_VALUE;
}
