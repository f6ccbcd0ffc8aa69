package com.cloudwebrtc.webrtc.audio;

/** Stand-in for the outside WebRTC audio switch manager. */
public class AudioSwitchManager {
    public Class selectedOutput;

    public static void a(AudioSwitchManager manager, Class outputClass) {
        manager.selectedOutput = outputClass;
    }
}
