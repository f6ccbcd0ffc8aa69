package streaming;

/** Stand-in for a source of audio chunks. */
public interface ChunkSource {
    byte[] read() throws Exception;
}
