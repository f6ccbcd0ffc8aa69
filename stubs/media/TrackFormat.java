package media;

/** Stand-in for the outside immutable track format. */
public class TrackFormat {
    public final int width;
    public final int height;
    public final long offsetUs;

    public TrackFormat(TrackFormatBuilder builder) {
        width = builder.width;
        height = builder.height;
        offsetUs = builder.offsetUs;
    }

    public TrackFormatBuilder buildUpon() {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.width = width;
        builder.height = height;
        builder.offsetUs = offsetUs;
        return builder;
    }
}
