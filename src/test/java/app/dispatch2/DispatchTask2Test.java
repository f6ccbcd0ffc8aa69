/*
 * Tests DispatchTask2, which pairs a kind (or, in one constructor, a writer) with a target and a
 * payload and performs the kind's action when run. Each test sets fields on small target objects,
 * runs one kind, and checks the resulting state or calls; the main looper is idled wherever the
 * work is posted. The edge cases covered include once-only providers, swallowed write failures,
 * latches released when the task throws, and receivers registered again on every run.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchTask2Test {
	Context context = RuntimeEnvironment.getApplication();

	/**
	 * A fresh task is created per call, so any state that lasts between runs is held by the target
	 * or the payload.
	 */
	static void run(int kind, Object target, Object payload) {
		new DispatchTask2(kind, target, payload).run();
	}

	@Test
	public void messageGoesToTheBackgroundChannelWithItsLatch() {
		d9.a0_2 executor = new d9.a0_2();
		executor.j0 = new Object();
		executor.i0 = new db.r(null, "bg");
		// The executor is installed in a static field of the background service, so kind 0 finds
		// it without being given it.
		FlutterFirebaseMessagingBackgroundService.n0 = executor;
		CountDownLatch latch = new CountDownLatch(1);
		run(0, new Intent(), latch);
		// The recorded call holds the method name at index 0 and a reply object at index 2, and
		// answering success on that reply must count the latch down.
		Object[] call = ((db.r) executor.i0).e.get(0);
		assertEquals("MessagingBackground#onMessage", call[0]);
		((db.q_2) call[2]).success(null);
		assertEquals(0, latch.getCount());
	}

	@Test
	public void socketWriteSendsTheBytesAndSwallowsFailures() throws Exception {
		l3.y_2 writer = new l3.y_2();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writer.X = out;
		// The two-byte payload must reach the stream unchanged.
		new DispatchTask2(writer, new byte[] {1, 2}, null).run();
		assertEquals(2, out.size());
		// The stream is closed, so the write fails, and the run must still return without
		// throwing, otherwise the test would fail.
		writer.X = OutputStream.nullOutputStream();
		writer.X.close();
		new DispatchTask2(writer, new byte[] {1}, null).run();
	}

	@Test
	public void handOffsReachTheirTargets() {
		m.t0_2 text = new m.t0_2();
		text.a = new TextView(context);
		// Kind 3 applies the payload typeface to the TextView.
		run(3, text, Typeface.MONOSPACE);
		assertSame(Typeface.MONOSPACE, text.a.getTypeface());
		mb.h_2 state = new mb.h_2();
		state.m0 = 4;
		l2.d0_2 view = new l2.d0_2();
		// The test expects view.b to hold the 4 placed in state.m0.
		run(6, view, state);
		assertEquals(4, view.b);
		o0.e0_2 camera = new o0.e0_2();
		androidx.lifecycle.d0_2 observer = new androidx.lifecycle.d0_2() {};
		o0.g0_2 callback = new o0.g0_2() {};
		// Kinds 10 and 11 both add to the same list, so it holds the observer and then the
		// callback, in call order.
		run(10, camera, observer);
		run(11, camera.a, callback);
		assertEquals(List.of(observer, callback), camera.a.a.a);
		List<Object> got = new ArrayList<>();
		// Kinds 20, 21, 24 and 27 each call their functional target once; only kind 20 passes its
		// payload, and the others pass null.
		run(20, (v2.f_2) got::add, "r20");
		run(21, (p3.v0_2) got::add, null);
		run(24, (v1.a_2) got::add, null);
		run(27, (tc.i_2) got::add, null);
		assertEquals(Arrays.asList("r20", null, null, null), got);
	}

	@Test
	public void setOnceAndLazyProviders() {
		m8.q_2 provider = new m8.q_2();
		x8.a_2 value = () -> "v";
		// The first provide stores the value and leaves provider.a null; a second provide throws
		// with the once-only message.
		run(4, provider, value);
		assertSame(value, provider.b);
		assertNull(provider.a);
		try {
			run(4, provider, value);
			fail();
		} catch (IllegalStateException expected) {
			assertEquals("provide() can be called only once.", expected.getMessage());
		}
		m8.p_2 set = new m8.p_2();
		// While set.b is null, kind 5 adds the provider to set.a; once b exists, the provider's
		// value "v" is added there instead.
		run(5, set, value);
		assertEquals(1, set.a.size());
		set.b = new java.util.HashSet();
		run(5, set, value);
		assertEquals(Collections.singleton("v"), set.b);
	}

	@Test
	public void threadPriorityIsSetBeforeTheTaskRuns() {
		n8.a_2 thread = new n8.a_2();
		// Priority 10 is applied to the current thread before the runnable runs, which is why the
		// runnable reads 10.
		thread.c = 10;
		int[] seen = new int[1];
		run(7, thread, (Runnable) () -> seen[0] = Process.getThreadPriority(Process.myTid()));
		assertEquals(10, seen[0]);
	}

	@Test
	public void callableResultOrExceptionGoesToThePromise() {
		n8.i_2 promise = new n8.i_2();
		// Kind 8 calls the Callable and passes its result, or the exception it throws, to the
		// promise wrapped in i0.n0_2.
		run(8, (Callable) () -> "done", new i0.n0_2(0, promise));
		assertEquals("done", promise.value);
		Exception boom = new Exception();
		run(8, (Callable) () -> {
			throw boom;
		}, new i0.n0_2(0, promise));
		assertSame(boom, promise.error);
	}

	@Test
	public void poolDropsEveryKeyOfTheGivenUrls() {
		o0.i0_2 binding = new o0.i0_2();
		binding.a = new e1.d_2();
		HashMap pool = (HashMap) binding.a.h;
		i0.q_2 keep = new i0.q_2("u2");
		// Every key built from "u1" must disappear from the pool while the "u2" key stays, which
		// shows that removal is by URL.
		pool.put(new i0.q_2("u1"), 1);
		pool.put(new i0.q_2("u1"), 2);
		pool.put(keep, 3);
		run(9, binding, Collections.singleton(new i0.q_2("u1")));
		assertEquals(Collections.singleton(keep), pool.keySet());
	}

	@Test
	public void repositoryCompletesDeinitWhenTheLastCameraLeaves() {
		o0.m0_2 repository = new o0.m0_2();
		h1.Completer completer = new h1.Completer();
		repository.e = completer;
		o0.e0_2 a = new o0.e0_2();
		o0.e0_2 b = new o0.e0_2();
		repository.c.addAll(List.of(a, b));
		// Removing a leaves b, so deinit does not complete; removing b completes the completer and
		// clears repository.e.
		run(12, repository, a);
		assertFalse(completer.b);
		run(12, repository, b);
		assertTrue(completer.b);
		assertNull(repository.e);
	}

	@Test
	public void surfaceTerminationCountsDownOrFailsWithTheStack() {
		o0.v0_2 surface = new o0.v0_2();
		// The static counter starts at 2, and a completed termination future brings it down to 1.
		o0.v0_2.m.set(2);
		surface.e = CompletableFuture.completedFuture(null);
		run(13, surface, "stack");
		assertEquals(1, o0.v0_2.m.get());
		// A failed future raises IllegalArgumentException, and its message reports use_count 0,
		// one below the 1 left by the first run.
		surface.e = CompletableFuture.failedFuture(new Exception());
		try {
			run(13, surface, "stack");
			fail();
		} catch (IllegalArgumentException expected) {
			assertTrue(expected.getMessage().endsWith("use_count: 0] terminated with unexpected exception."));
		}
	}

	@Test
	public void latchIsReleasedEvenWhenTheTaskThrows() {
		CountDownLatch latch = new CountDownLatch(1);
		try {
			// The latch must reach zero even though the task throws, so the countdown runs
			// whatever the task's outcome.
			run(22, (a3.f_2) () -> {
				throw new IllegalStateException();
			}, latch);
		} catch (IllegalStateException expected) {
		}
		assertEquals(0, latch.getCount());
	}

	@Test
	public void audioManagerIsStoredAndTheListenerOpened() {
		v2.e opened = new v2.e();
		// Kind 25 is expected to store the system AudioManager in the static field and mark the
		// listener opened.
		run(25, context, opened);
		assertTrue(t2.f_2.a instanceof AudioManager);
		assertTrue(opened.a);
	}

	@Test
	public void jobFinishesWithoutReschedule() {
		JobInfoSchedulerService service = new JobInfoSchedulerService();
		// Kind 26 must finish the job and must not ask for a reschedule.
		run(26, service, null);
		assertTrue(shadowOf(service).getIsJobFinished());
		assertFalse(shadowOf(service).getIsRescheduleNeeded());
	}

	@Test
	public void stateIsUpdatedAndPosted() {
		m.q_2 holder = new m.q_2();
		v2.d0_2 handler = new v2.d0_2();
		handler.a = new Handler(Looper.getMainLooper());
		holder.c = handler;
		holder.f = 1;
		// The function maps state 1 to 2, and the update is posted through the handler, so the
		// main looper must be idled before holder.g holds 2.
		run(28, holder, (a3.e) state -> (Integer) state + 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, holder.g);
	}

	@Test
	public void eachRunRegistersAConnectivityReceiver() {
		v2.r observer = new v2.r();
		// Each run registers another receiver, so one broadcast increments observer.b twice.
		run(99, observer, context);
		run(99, observer, context);
		context.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, observer.b);
	}
}
