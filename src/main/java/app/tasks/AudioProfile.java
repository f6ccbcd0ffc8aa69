/*
 * Describes an audio format together with the channels it supports, either as a plain maximum
 * channel count or as an explicit set of channel masks. In the mask form, the maximum count is
 * derived by counting the set bits of each mask. DEFAULT is built once in the static block, using
 * the mask form on SDK 33 and above and the plain form below. equals and hashCode cover all three
 * fields, so two profiles with the same count differ if only one carries masks.
 */
package app.tasks;

import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfile {
    public static final AudioProfile DEFAULT;
    public final int format;

    public final int maxChannelCount;

    public final collect.FixedSet channelMasks;

    static {
        // On SDK 33 and above, masks for 1 through 10 channels are collected, so the derived
        // maximum comes from those masks. Below 33, the count is fixed at 10 with no mask set.
        if (Build.VERSION.SDK_INT >= 33) {
            collect.FixedSetBuilder builder = new collect.FixedSetBuilder(4);
            for (int channelCount = 1; channelCount <= 10; channelCount++) {
                builder.add(audio.AudioUtil.channelMaskForCount(channelCount));
            }
            DEFAULT = new AudioProfile(2, builder.build());
        } else {
            DEFAULT = new AudioProfile(2, 10);
        }
    }

    public AudioProfile(int format, int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        // A null mask set marks a count-only profile; equals and hashCode both accept null here.
        this.channelMasks = null;
    }

    public AudioProfile(int format, Set<Integer> channelMasks) {
        this.format = format;
        this.channelMasks = collect.FixedSet.copyOf(channelMasks);
        Iterator iterator = this.channelMasks.elementIterator();
        int maxChannelCount = 0;
        while (iterator.hasNext()) {
            // Each mask's bit count is its channel count: a mask with two bits set gives 2, and
            // the largest such value across the set wins. An empty set leaves the maximum at 0.
            maxChannelCount = Math.max(maxChannelCount, Integer.bitCount(((Integer) iterator.next()).intValue()));
        }
        this.maxChannelCount = maxChannelCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile)) {
            return false;
        }
        AudioProfile audioProfile = (AudioProfile)obj;
        return this.format == audioProfile.format && this.maxChannelCount == audioProfile.maxChannelCount && Objects.equals(this.channelMasks, audioProfile.channelMasks);
    }

    public int hashCode() {
        int i = (((this.format * 31) + this.maxChannelCount) * 31);

        // A null mask set adds nothing, so the hash is then built from format and count alone.
        return this.channelMasks == null ? i : i + this.channelMasks.hashCode();
    }

    public String toString() {
        return "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }
}
