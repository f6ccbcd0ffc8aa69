package stream;

/** Stand-in for the audio-bytes event-stream handler; sink is the listener's sink while one listens. */
public class ByteStreamHandler {
    public messaging.StreamSink sink;
}
