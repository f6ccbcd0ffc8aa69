/*
 * Tests DispatchTask and DeferredTask: starting a background engine for a registered callback
 * handle, forwarding first-frame and capture-sequence events, and passing capture callbacks to an
 * owner. setUp stores the application context statically and passes it to loader.e, which the
 * start paths need. The cases cover a known and an unknown handle, an executor that has already
 * started, and DeferredTask either posting straight to the main handler or waiting for the
 * loader's executor, as well as its initialisation-order and main-thread checks.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;
import android.os.Looper;

import io.flutter.view.FlutterCallbackInformation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.IntConsumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
	d9.a0_2 executor = new d9.a0_2();
	v3.n_2 loader = new v3.n_2();
	List<Object> got = new ArrayList<>();

	@Before
	public void setUp() {
		// The static context must be set before loader.e is called; one test clears it again to
		// trigger the initialisation failure.
		t7.ea_2.a = RuntimeEnvironment.getApplication();
		loader.e(t7.ea_2.a);
	}

	@Test
	public void registeredHandleStartsTheEngineAndRunsTheCallback() {
		FlutterCallbackInformation info = new FlutterCallbackInformation("onBackground");
		// Handle 5 is registered before the task runs, so the lookup succeeds.
		FlutterCallbackInformation.registered.put(5L, info);
		new DispatchTask(executor, loader, 5L, 0).run();
		db.r channel = (db.r) executor.i0;
		// The executor is expected to open the background channel with itself as handler and to
		// start the engine with the asset path and the registered callback.
		assertEquals("plugins.flutter.io/firebase_messaging_background", channel.c);
		assertSame(executor, channel.d);
		p3.c_2 callback = ((ta.c_2) executor.j0).c.a;
		assertEquals("flutter_assets", callback.Z);
		assertSame(info, callback.i0);
	}

	@Test
	public void unknownHandleIsLoggedAndAStartedExecutorIsLeftAlone() {
		// Handle 6 is not registered, so the failure is logged as the second entry for the tag and
		// executor.i0 stays null.
		new DispatchTask(executor, loader, 6L, 0).run();
		assertNotNull(executor.j0);
		assertNull(executor.i0);
		assertEquals("Failed to find registered callback", ShadowLog.getLogsForTag("FLTFireBGExecutor").get(1).msg);
		// With Y set to true, the task leaves this executor untouched, so j0 stays null.
		d9.a0_2 started = new d9.a0_2();
		((AtomicBoolean) started.Y).set(true);
		new DispatchTask(started, loader, 6L, 0).run();
		assertNull(started.j0);
	}

	@Test
	public void firstFrameGoesToAnalyticsAndOnlyForTheCurrentOutputToListeners() {
		z2.y_2 player = new z2.y_2();
		player.t = new app.dispatch.EventCollector() {
			@Override
			public void sendEvent(app.dispatch.EventTime time, int flag, util.Event event) {
				got.add(flag);
				super.sendEvent(time, flag, event);
			}
		};
		player.t.listeners.add(new app.dispatch.EventListener() {});
		// The int listeners in player.n receive a flag only when the event's surface equals
		// player.T.
		player.n.add((IntConsumer) got::add);
		player.T = "surface";
		z2.t_2 listener = new z2.t_2();
		listener.X = player;
		// The first event's surface differs from T, so only the collector gets 26; the second one
		// matches, so the collector gets 26 and the listener gets 24, giving [26, 26, 24].
		new DispatchTask(new app.tasks.VideoEventDispatcher(listener), "other", 1L, 1).run();
		new DispatchTask(new app.tasks.VideoEventDispatcher(listener), "surface", 1L, 1).run();
		assertEquals(List.of(26, 26, 24), got);
	}

	@Test
	public void captureSequenceAndDefaultHandOn() {
		t.o_2 holder = new t.o_2();
		holder.a = new CameraCaptureSession.CaptureCallback() {
			@Override
			public void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frame) {
				got.add(sequenceId + "/" + frame);
			}
		};
		// Kind 2 is expected to report sequence id -1 together with the given frame 9.
		new DispatchTask(holder, null, 9L, 2).run();
		// DispatchTask kind 3 and DeferredTask kinds 1 and 2 reach the owner's s, e and j methods,
		// in that order, each with its long argument.
		new DispatchTask(new Owner(), null, 3L, 3).run();
		new DeferredTask(new Owner(), null, 4L, null, 1).run();
		new DeferredTask(new Owner(), null, 5L, null, 2).run();
		assertEquals(List.of("-1/9", "s3", "e4", "j5"), got);
	}

	/**
	 * Each method records a distinct letter plus its long argument, so the order assertion can
	 * tell the three calls apart.
	 */
	class Owner implements b0.g1_2 {
		public void e(b0.j1_2 request, long time, b0.i1_2 callback) {
			got.add("e" + time);
		}

		public void j(b0.j1_2 request, long time, c0.p_2 result) {
			got.add("j" + time);
		}

		public void s(b0.j1_2 request, long frame) {
			got.add("s" + frame);
		}
	}

	@Test
	public void deferredStartPostsWhenInitialisedElseWaitsForTheLoader() throws Exception {
		Handler main = new Handler(Looper.getMainLooper());
		FlutterCallbackInformation.registered.put(7L, new FlutterCallbackInformation("cb"));
		// With the loader already initialised, the start is posted to the main handler and runs
		// when the looper is idled.
		loader.b = true;
		new DeferredTask(executor, loader, main, 7L).run();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(executor.i0);
		d9.a0_2 later = new d9.a0_2();
		// When the loader is not initialised, the work goes through the loader's executor, so the
		// test drains that executor before idling the main looper; afterwards loader.b is true and
		// later.i0 is set.
		loader.b = false;
		new DeferredTask(later, loader, main, 7L).run();
		((ExecutorService) loader.g).shutdown();
		((ExecutorService) loader.g).awaitTermination(5, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(loader.b);
		assertNotNull(later.i0);
	}

	/**
	 * Returns null when the task succeeds and the message when it throws IllegalStateException;
	 * any other exception propagates.
	 */
	static String failure(Runnable task) {
		try {
			task.run();
			return null;
		} catch (IllegalStateException e) {
			return e.getMessage();
		}
	}

	@Test
	public void deferredStartFailsBeforeInitialisationOrOffTheMainThread() throws Exception {
		// Without the static context, a fresh loader fails the initialisation-order check.
		t7.ea_2.a = null;
		assertEquals("ensureInitializationComplete must be called after startInitialization",
				failure(new DeferredTask(executor, new v3.n_2(), null, 1L)));
		String[] off = new String[1];
		// Even with an initialised loader, running off the main thread fails the thread check.
		Thread other = new Thread(() -> off[0] = failure(new DeferredTask(executor, loader, null, 1L)));
		other.start();
		other.join();
		assertEquals("ensureInitializationComplete must be called on the main thread", off[0]);
	}
}
