/*
 * Holds one recording's engine, its current settings, its state (starting at STOP) and a silence
 * level starting at -160.0.
 */
package app.recording;

public final class RecordingSession {
    public final ba.a_2 engine;
    public z9.d_2 settings;
    public z9.e state;
    public double silenceLevel;

    public RecordingSession(ba.a_2 engine, z9.d_2 settings) {
        engine.getClass();
        this.engine = engine;
        this.settings = settings;
        this.state = z9.e.STOP;
        this.silenceLevel = -160.0;
    }
}
