package capture;

/** Stand-in for a capture session: its active flag and settings sink. */
public class CaptureSession {
    public boolean active;
    public storage.SettingsSink sink;
}
