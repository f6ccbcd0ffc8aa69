package sinks;

/** Stand-in for a sink of audio chunks. */
public interface ChunkSink {
    void write(byte[] chunk);
}
