package video;

/** Stand-in for the plugin component that owns the recording controller. */
public class VideoComponent {
    public app.recording.RecordingController recordingController;
}
