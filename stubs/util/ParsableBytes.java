package util;

/** Stand-in for the outside parsable byte array. */
public class ParsableBytes {
    public byte[] data = new byte[0];
    public int limit;

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }
}
