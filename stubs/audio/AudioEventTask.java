package audio;

/** Stand-in for the outside audio event posted to the dispatcher: an underrun or a released track. */
public class AudioEventTask implements Runnable {
    public final AudioEvents events;
    public int bufferSize;
    public long bufferDurationMs;
    public long elapsedMs;
    public TrackConfig released;

    public AudioEventTask(AudioEvents events, int bufferSize, long bufferDurationMs, long elapsedMs) {
        this.events = events;
        this.bufferSize = bufferSize;
        this.bufferDurationMs = bufferDurationMs;
        this.elapsedMs = elapsedMs;
    }

    public AudioEventTask(AudioEvents events, TrackConfig released, int unused) {
        this.events = events;
        this.released = released;
    }

    @Override
    public void run() {
        events.delivered.add(this);
    }
}
