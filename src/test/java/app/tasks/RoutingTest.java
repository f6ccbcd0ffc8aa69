/*
 * Checks that RoutingTracker writes the routed audio device and its profiles into the route state
 * only when the device changes, and stops once its listener is cleared. Also checks AudioProfile's
 * derived channel count, hashing and text form. The AudioRouting is a proxy that saves the
 * listener passed to any method whose name starts with add, and returns the device for every other
 * call.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import service.ServiceHolder;
import services.RoutingTracker;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RoutingTest {
    final Object[] registered = new Object[1];

    /**
     * Calls the saved listener directly, then idles the main looper so that work posted to the
     * handler runs.
     */
    void change(AudioRouting routing) {
        ((AudioRouting.OnRoutingChangedListener) registered[0]).onRoutingChanged(routing);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void routeUpdatesOnANewDeviceOnly() {
        AudioDeviceInfo device = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES)
                .setProfiles(List.of(new android.media.AudioProfile(2, new int[] {48000}, new int[] {12}, new int[0], 0))).build();
        var routing = (AudioRouting) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AudioRouting.class},
                (p, m, a) -> m.getName().startsWith("add") ? registered[0] = a[0] : device);
        var state = new StateHolder();
        var controller = new RouteController();
        controller.routeState = state;
        var holder = new ServiceHolder();
        holder.service = controller;
        var router = new RoutingTracker(routing, new Handler(Looper.getMainLooper()), holder);
        change(routing);
        assertSame(device, state.current);
        // The platform profile with format 2 and mask 12 becomes an AudioProfile with that single
        // mask in its set.
        assertEquals(List.of(new AudioProfile(2, Set.of(12))), state.capabilities);
        state.capabilities = null;
        // The same device again: capabilities stay null, so nothing is recomputed.
        change(routing);
        assertNull(state.capabilities);
        // With the tracker's listener cleared, a routing change no longer updates the state.
        router.listener = null;
        state.current = null;
        change(routing);
        assertNull(state.current);
    }

    @Test
    public void audioProfile() {
        AudioProfile stereo = new AudioProfile(2, Set.of(12, 4)), counted = new AudioProfile(2, 10);
        // maxChannelCount is derived from the masks and is 0 for an empty set. A profile built
        // from a count keeps that count and has null masks.
        assertEquals(List.of(2, 0, 2232), List.of(stereo.maxChannelCount, new AudioProfile(2, Set.of()).maxChannelCount,
                counted.hashCode()));
        // The hash is a fixed part for format 2 plus the hash of the mask set.
        assertEquals(1984 + Set.of(4, 12).hashCode(), stereo.hashCode());
        assertEquals("AudioProfile[format=2, maxChannelCount=10, channelMasks=null]", counted.toString());
        // SDK 35: masks for 1 to 10 channels.
        assertEquals(List.of(10, 10), List.of(AudioProfile.DEFAULT.channelMasks.size(), AudioProfile.DEFAULT.maxChannelCount));
    }
}
