package output;

/** Stand-in for a video output: its active flag and settings sink. */
public class VideoOutput {
    public boolean active;
    public storage.SettingsSink sink;
}
