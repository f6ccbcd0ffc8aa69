/*
 * Converts the platform profiles of one AudioDeviceInfo into AudioProfile values, one per platform
 * profile in the order the device reports them, and never returns an empty list.
 */
package app.tasks;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Builds the audio capabilities of a routed device: one profile for each format it reports.
 */
public final class DeviceFactory {
    /**
     * A profile keeps the format's channel masks when it has any, and otherwise only the largest
     * channel count of its index masks. Before API 31, or with no format reported, the device
     * gets the default profile.
     */
    public static List<AudioProfile> create(Context context, audio.AudioSettings attributes, AudioDeviceInfo device) {
        List<AudioProfile> profiles = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 31) {
            for (android.media.AudioProfile profile : device.getAudioProfiles()) {
                // Collected in a set, so a mask reported twice is kept once.
                HashSet<Integer> masks = new HashSet<>();
                for (int mask : profile.getChannelMasks()) {
                    masks.add(mask);
                }
                // Starts at 0, so a profile with neither kind of mask gets a channel count of 0.
                int maxChannelCount = 0;
                for (int indexMask : profile.getChannelIndexMasks()) {
                    // bitCount gives the channels an index mask selects: masks 0b11 and 0b1111
                    // give 2 and 4, and 4 is kept.
                    maxChannelCount = Math.max(maxChannelCount, Integer.bitCount(indexMask));
                }
                profiles.add(masks.isEmpty() ? new AudioProfile(profile.getFormat(), maxChannelCount)
                        : new AudioProfile(profile.getFormat(), masks));
            }
        }
        if (profiles.isEmpty()) {
            profiles.add(AudioProfile.DEFAULT);
        }
        return profiles;
    }
}
