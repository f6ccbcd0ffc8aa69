package settings;

import android.media.AudioDeviceInfo;

import java.util.LinkedHashMap;

/** Stand-in for the recorder plugin's record request: output path, audio settings, extras, target device. */
public class RecordConfig {
    public String value;
    public int sampleRate;
    public int numChannels;
    public int bitRate;
    public LinkedHashMap extras = new LinkedHashMap();
    public boolean contextBased;
    /** Target input device; null means the default (Bluetooth) route. */
    public AudioDeviceInfo e;
    /** Manage the Bluetooth SCO link for this recording. */
    public boolean k;
}
