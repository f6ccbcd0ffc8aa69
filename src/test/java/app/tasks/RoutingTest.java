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
    @Test
    public void routingChangeUpdatesTheRouteOnlyForANewDevice() {
        AudioDeviceInfo device = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES)
                .setProfiles(List.of(new android.media.AudioProfile(2, new int[] {48000}, new int[] {12}, new int[0], 0))).build();
        AudioRouting.OnRoutingChangedListener[] registered = new AudioRouting.OnRoutingChangedListener[1];
        AudioRouting routing = (AudioRouting) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AudioRouting.class},
                (p, m, a) -> m.getName().startsWith("add") ? registered[0] = (AudioRouting.OnRoutingChangedListener) a[0] : device);
        var state = new StateHolder();
        var controller = new RouteController();
        controller.routeState = state;
        var holder = new ServiceHolder();
        holder.service = controller;
        var router = new RoutingTracker(routing, new Handler(Looper.getMainLooper()), holder);
        registered[0].onRoutingChanged(routing);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(device, state.current);
        assertEquals(List.of(new AudioProfile(2, Set.of(12))), state.capabilities);
        state.capabilities = null;
        registered[0].onRoutingChanged(routing);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(state.capabilities);
        router.listener = null;
        state.current = null;
        registered[0].onRoutingChanged(routing);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(state.current);
    }

    @Test
    public void audioProfile() {
        AudioProfile stereo = new AudioProfile(2, Set.of(12, 4)), counted = new AudioProfile(2, 10);
        assertEquals(List.of(2, 0, 2232), List.of(stereo.maxChannelCount, new AudioProfile(2, Set.of()).maxChannelCount,
                counted.hashCode()));
        assertEquals(new AudioProfile(2, Set.of(4, 12)), stereo);
        assertEquals(1984 + Set.of(4, 12).hashCode(), stereo.hashCode());
        assertEquals("AudioProfile[format=2, maxChannelCount=10, channelMasks=null]", counted.toString());
        // SDK 35: a mask for each count from 1 to 10 (none for 9); the widest has 10 channels.
        assertEquals(List.of(10, 10), List.of(AudioProfile.DEFAULT.channelMasks.size(), AudioProfile.DEFAULT.maxChannelCount));
    }
}
