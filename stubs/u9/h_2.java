package u9;

/** Stand-in for the recorder plugin's pause/resume action enum. */
public enum h_2 {
    Pause, Resume
}
