package t7;

import android.media.AudioDeviceInfo;

/** Stand-in for the audio device type checks. */
public class fe {
    /** True for Bluetooth device types. */
    public static boolean a(int type) {
        return type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                || type == AudioDeviceInfo.TYPE_BLE_HEADSET || type == AudioDeviceInfo.TYPE_BLE_SPEAKER;
    }
}
