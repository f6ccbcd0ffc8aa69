/*
 * Exercises CallbackAdapter, ContinuationDispatcher, TaskCallback, ActionRunner and TaskRunnable,
 * where an integer kind given to the constructor picks one of many small behaviours. Each test
 * builds only the objects that a kind touches, calls invoke, and then checks the side effect on
 * those objects or on the shared out list. Robolectric supplies the Android camera manager,
 * handler and looper classes that several kinds need. The kinds are independent, so one test often
 * checks several of them in sequence.
 */
package app.recording;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureResult;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CallbackKindsTest {
    /**
     * Log for callbacks. It is fresh in each test because JUnit makes a new instance for each test
     * method.
     */
    final List<Object> out = new ArrayList<>();

    @Test
    public void completions() {
        tc.n_2 job = new tc.n_2();
        // Kind 1 completes the job with Unit even though it is given an exception.
        new CallbackAdapter(1, job).invoke(new RuntimeException());
        assertSame(Unit.INSTANCE, job.value);
        h1.i_2 completer = new h1.i_2();
        CallbackAdapter ca = new CallbackAdapter(13, completer);
        // Kind 13 marks the completer cancelled for a CancellationException. For any other
        // throwable it stores that throwable as the completer's error.
        ca.invoke(new CancellationException());
        Throwable t = new RuntimeException();
        ca.invoke(t);
        assertTrue(completer.cancelled);
        assertSame(t, completer.error);
        tc.n_2 cont = new tc.n_2();
        // TaskCallback kind 2 computes the value, hands it to the consumer, and then resumes cont
        // with Unit.
        new TaskCallback((tc.b0_2) () -> "v", cont, (ba.i_2) v -> out.add(v), 2).invoke(null);
        assertEquals(List.of("v"), out);
        assertSame(Unit.INSTANCE, cont.value);
        async.PendingValue pv = new async.PendingValue();
        pv.result = "r";
        async.CompletableTask task = new async.CompletableTask();
        // Kind 6 copies the pending value into the task. Kind 7 below passes the throwable to the
        // setter instead.
        new ContinuationDispatcher(6, pv, task).invoke(null);
        assertEquals("r", task.result);
        futures.FutureSetter setter = new futures.FutureSetter();
        new ContinuationDispatcher(7, setter, task).invoke(t);
        assertSame(t, setter.error);
    }

    @Test
    public void captureResultMatchesExpectedValues() {
        Map<CaptureResult.Key<?>, List<Integer>> expected = new HashMap<>();
        expected.put(CaptureResult.CONTROL_AE_STATE, List.of(2, 4));
        c0.p_2 r = new c0.p_2();
        r.X.put(CaptureResult.CONTROL_AE_STATE, 4);
        // Kind 9 returns true only when the result's AE state is in the expected list: 4 is in [2,
        // 4], while 1 is not.
        assertEquals(true, new CallbackAdapter(9, expected).invoke(r));
        r.X.put(CaptureResult.CONTROL_AE_STATE, 1);
        assertEquals(false, new CallbackAdapter(9, expected).invoke(r));
    }

    @Test
    public void rotationUpdateSwapsSizeOnQuarterTurn() {
        i0.k0_2 useCase = new i0.k0_2();
        o0.d1_2 config = new o0.d1_2(Map.of(o0.d1_2.s, 0, o0.d1_2.v, new Size(640, 480)));
        useCase.f = config;
        useCase.h = config;
        oa.r owner = new oa.r();
        owner.o = useCase;
        // Invoked twice with the same rotation 1. The use case is updated only once, as updates ==
        // 1 shows.
        new CallbackAdapter(10, owner).invoke(1);
        new CallbackAdapter(10, owner).invoke(1);
        o0.d1_2 updated = (o0.d1_2) useCase.h;
        assertEquals(1, updated.v(-1));
        // Rotation 1 is a quarter turn away from 0, so the 640x480 size is swapped to 480x640.
        assertEquals(new Size(480, 640), updated.get(o0.d1_2.v));
        assertEquals(1, useCase.updates);
    }

    @Test
    public void cameraGraphsAreNamedInTurnUntilThePipeCloses() {
        // Sets the shared graph counter to 4, so the next graph created is named CameraGraph-5.
        b0.q_2.b.a = 4;
        app.pageload.CameraPipeHolder owner = new app.pageload.CameraPipeHolder();
        owner.pipe = new b0.b0_2();
        f0.b_2 graph = (f0.b_2) new CallbackAdapter(17, owner).invoke(new b0.l_2());
        assertEquals("CameraGraph-5", graph.id.a);
        // Once the pipe is marked closed, asking for another graph throws IllegalStateException.
        owner.pipe.d = true;
        assertThrows(IllegalStateException.class, () -> new CallbackAdapter(17, owner).invoke(new b0.l_2()));
    }

    @Test
    public void smallCallbacks() {
        vc.h_2 channel = e -> out.add(e);
        c0.u3_2 listener = new c0.u3_2();
        listener.e = new a3.k_2();
        listener.e.e = channel;
        // Kind 3 forwards the event to the channel. A null event throws before anything reaches
        // out, which keeps the size at 1.
        new CallbackAdapter(3, listener).invoke(new c0.b_2());
        assertThrows(NullPointerException.class, () -> new CallbackAdapter(3, listener).invoke(null));
        assertEquals(1, out.size());
        a3.k_2 scope = new a3.k_2();
        scope.f = new kotlin.collections.ArrayDeque();
        CallbackAdapter deque = new CallbackAdapter(6, scope);
        camera.StateChange change = new camera.StateChange();
        // ActionRunner kind 2 calls the kind 6 adapter, which appends the change to the end of
        // scope.f.
        new ActionRunner(2, deque, change).invoke();
        assertSame(change, ((kotlin.collections.ArrayDeque) scope.f).last());
        kotlin.collections.AbstractCollection self = new kotlin.collections.AbstractCollection() {
            public int getSize() { return 0; }
            public Iterator iterator() { return Collections.emptyIterator(); }
        };
        // Kind 15 renders the collection that refers to itself as "(this Collection)" instead of
        // recursing into it.
        assertEquals("(this Collection)", new CallbackAdapter(15, self).invoke(self));
        List<o0.v0_2> surfaces = List.of(new o0.v0_2(), new o0.v0_2());
        // Kind 18 goes through every surface in the list. The check reads the second surface, so
        // the last element is reached too.
        new CallbackAdapter(18, surfaces).invoke(null);
        assertEquals(-1, surfaces.get(1).b);
        e1.d_2 provider = new e1.d_2();
        android.content.Context ctx = org.robolectric.RuntimeEnvironment.getApplication();
        // TaskCallback kind 1 stores the application context in the provider, not the context it
        // was given.
        new TaskCallback(provider, new i0.w_2(), ctx, 1).invoke(null);
        assertSame(ctx.getApplicationContext(), provider.context);
        android.os.Handler h = new android.os.Handler(android.os.Looper.getMainLooper());
        app.dispatch2.DispatchTask2 task = new app.dispatch2.DispatchTask2(0, null, null);
        h.postDelayed(task, 10);
        // Kind 10 removes the task from the handler, so the delayed post never runs.
        new ContinuationDispatcher(10, new handlers.HandlerDispatcher(h), task).invoke(null);
        assertFalse(h.hasCallbacks(task));
        // Cleared so that the next assertion sees only the entries added below.
        out.clear();
        new CallbackAdapter(0, (s9.f_2) () -> out.add("a")).invoke("s");
        // Kind 0 ignores its argument and runs the callback. With kind 4 the consumer receives
        // null rather than the exception, as the expected list shows.
        new CallbackAdapter(4, (cd.c_2) c -> out.add(c)).invoke(new Exception());
        ed.q_2 toggle = new ed.q_2() { public void d() { out.add("off"); } };
        toggle.e = () -> out.add("on");
        // true runs the lambda set in toggle.e and false runs the overridden d(). A null argument
        // throws NullPointerException.
        new CallbackAdapter(8, toggle).invoke(true);
        new CallbackAdapter(8, toggle).invoke(false);
        assertThrows(NullPointerException.class, () -> new CallbackAdapter(8, toggle).invoke(null));
        assertEquals(Arrays.asList("a", null, "on", "off"), out);
        a5.h_2 owner = new a5.h_2();
        owner.j0 = new kotlin.collections.ArrayDeque();
        // Kind 5 appends the value to the end of owner.j0.
        new CallbackAdapter(5, owner).invoke("x");
        assertEquals("x", ((kotlin.collections.ArrayDeque) owner.j0).last());
        i0.w_2 cameraX = new i0.w_2();
        cameraX.m = "m";
        // Kind 7 returns cameraX.m. Kind 11 returns the wrapped value and throws on a null
        // argument.
        assertEquals("m", new CallbackAdapter(7, cameraX).invoke(null));
        assertEquals("v", new CallbackAdapter(11, new f.c_2("v")).invoke(1));
        assertThrows(NullPointerException.class, () -> new CallbackAdapter(11, new f.c_2("v")).invoke(null));
        app.pageload.v0_2 page = new app.pageload.v0_2();
        page.j = "j";
        // Kind 16 sets page.j back to null.
        new CallbackAdapter(16, page).invoke(null);
        assertNull(page.j);
        nodes.NodeScope scope2 = new nodes.NodeScope();
        scope2.root = "r";
        // ActionRunner kind 14 builds a Group that carries the scope's root.
        assertEquals("r", ((layout.Group) new ActionRunner(14, scope2, List.of("t")).invoke()).root);
    }

    @Test
    public void availabilityCallbacksAreUnregistered() {
        CameraManager cm = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        camera.AvailabilityMonitor monitor = new camera.AvailabilityMonitor();
        monitor.cameraManager = cm;
        List<CameraManager.AvailabilityCallback> cbs = List.of(
                new camera.AvailabilityListener() { public void onCameraAvailable(String id) { out.add(0); } },
                new camera.RtpInfo() { public void onCameraAvailable(String id) { out.add(1); } },
                new camera.RtpInfo() { public void onCameraAvailable(String id) { out.add(2); } },
                new camera.RtpInfo() { public void onCameraAvailable(String id) { out.add(3); } });
        for (CameraManager.AvailabilityCallback cb : cbs) {
            cm.registerAvailabilityCallback(cb, new Handler(Looper.getMainLooper()));
        }
        // Kinds 3, 4 and 5 each unregister one callback, kind 4 through the monitor's camera
        // manager, so only the fourth callback hears about the new camera.
        new ActionRunner(3, cm, cbs.get(0)).invoke();
        new ActionRunner(4, monitor, cbs.get(1)).invoke();
        new ActionRunner(5, cm, cbs.get(2)).invoke();
        shadowOf(cm).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // Adding a camera and then idling the main looper delivers onCameraAvailable to the
        // callbacks that are still registered.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3), out);
    }

    @Test
    public void recentValuesEvictTheSmallestAtThirty() {
        f2.b_2 prefs = new f2.b_2();
        f2.d_2 k1 = new f2.d_2("k1");
        f2.d_2 k2 = new f2.d_2("k2");
        // Stored as 29 and unchanged afterwards. With this value, adding a new value triggers
        // eviction: the smallest value in k1 is dropped.
        prefs.f(v8.i_2.c, 29L);
        prefs.f(k1, new HashSet<>(Set.of("2020-01-01", "2021-01-01")));
        // Adds the value under k2 and records it as the latest value in v8.i_2.d, while k1 keeps
        // only its larger value.
        new TaskCallback(null, "2022-01-01", "k2", k2).invoke(prefs);
        assertEquals(Set.of("2021-01-01"), prefs.a().get(k1));
        assertEquals(Set.of("2022-01-01"), prefs.a().get(k2));
        assertEquals(29L, prefs.a().get(v8.i_2.c));
        assertEquals("2022-01-01", prefs.a().get(v8.i_2.d));
        // Removes the given value from k1 and leaves an empty set instead of deleting the key. The
        // value is still recorded as the latest.
        new CallbackAdapter(null, "2021-01-01").invoke(prefs);
        assertEquals(Set.of(), prefs.a().get(k1));
        assertEquals("2021-01-01", prefs.a().get(v8.i_2.d));
    }

    @Test
    public void continuationKinds() {
        audio.Handle handle = () -> out.add("released");
        p3.c_2 audio = new p3.c_2();
        audio.handle = handle;
        RecordingController ctl = new RecordingController(audio, null, null, null);
        // Kind 0 releases the audio handle first and then passes the path to the callback, which
        // gives the order "released", "/p".
        new ContinuationDispatcher(0, ctl, (Function1) p -> out.add(p)).invoke("/p");
        kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
        Throwable stored = new RuntimeException();
        holder.element = stored;
        // Ignores the exception passed in and hands the callback the throwable already stored in
        // holder.
        new ContinuationDispatcher((Function1) p -> out.add(p), holder).invoke(new Exception());
        events.OnceListener once = new events.OnceListener();
        ContinuationDispatcher emit = new ContinuationDispatcher(3, once, (signals.Emitter) e -> out.add("emit"));
        emit.invoke(new events.Event());
        // OnceListener lets the emitter fire only on the first event, so this second invoke adds
        // nothing.
        emit.invoke(new events.Event());
        assertEquals(List.of("released", "/p", stored, "emit"), out);
        recorder.EngineRecorder engine = new recorder.EngineRecorder(null, new refs.FunctionRef(2, new s9.h_2(), null, null, null, 0, 0, 3));
        // Kind 2 records the throwable as the engine's failure.
        new ContinuationDispatcher(2, engine, new recorder.FailureEvent()).invoke(stored);
        assertSame(stored, engine.failure);
        share.ShareCall call = new share.ShareCall();
        sharing.ShareSession session = new sharing.ShareSession();
        call.session = session;
        channel.Reply reply = new channel.Reply() {
            public void success(Object r) {}
            public void error(String c, String m, Object d) { out.add(c + ": " + m); }
            public void notImplemented() {}
        };
        // A failed outcome closes the share session and reports "Share failed: " followed by the
        // cause message. Index 4 is that entry, after the four earlier ones.
        new ContinuationDispatcher(4, call, reply).invoke(new core.Outcome(new RuntimeException("no app")));
        assertTrue(session.closed.get());
        assertEquals("Share failed: no app", out.get(4));
        HashMap<ui.Element, geometry.Bounds> bounds = new HashMap<>();
        ui.Element el = new ui.Element();
        bounds.put(el, new geometry.Bounds(1, 5));
        // Kind 9 looks up the element's bounds and places it ending at 5. An element with no
        // bounds throws IllegalStateException.
        assertEquals(5, ((layout.Placed) new ContinuationDispatcher(9, bounds, new layout.Placement()).invoke(el)).end);
        assertThrows(IllegalStateException.class, () -> new ContinuationDispatcher(9, bounds, null).invoke(new ui.Element()));
        work.AwaiterGroup group = new work.AwaiterGroup();
        async.CompletableTask task = new async.CompletableTask();
        group.awaiters.add(task);
        // Kind 11 completes every listed task with Unit and removes it from the group's awaiters.
        new ContinuationDispatcher(11, List.of(task), group).invoke(null);
        assertSame(Unit.INSTANCE, task.result);
        assertTrue(group.awaiters.isEmpty());
        capture.Coordinator co = new capture.Coordinator();
        capture.Participant p = new capture.Participant();
        co.members.attached.add(p);
        // Kind 8 detaches the participant even when it is given an exception.
        new ContinuationDispatcher(8, co, p).invoke(new Exception());
        assertTrue(co.members.attached.isEmpty());
        work.JobRegistry registry = new work.JobRegistry();
        registry.jobs.add(task);
        // Kind 12 removes the finished task from the registry.
        new ContinuationDispatcher(12, registry, task).invoke(null);
        assertTrue(registry.jobs.isEmpty());
    }

    @Test
    public void pipeSessionModeIsReadOnlyWhenSupported() {
        t.d0_2 holder = new t.d0_2();
        boolean[] supported = {false};
        o0.a2_2 cfg = new o0.a2_2();
        cfg.h = 5;
        holder.c = kotlin.LazyKt.lazy(() -> Map.of());
        holder.d = kotlin.LazyKt.lazy(() -> Map.of());
        // The flag is read each time the lazy value's lambda runs, so changing it later changes
        // the result.
        holder.e = kotlin.LazyKt.lazy(() -> (o0.z1_2) () -> supported[0]);
        holder.f = kotlin.LazyKt.lazy(() -> cfg);
        y.h_2 factory = (mode, config, flag, listener, extra, a, b) -> mode + " " + config;
        // When the mode is not supported, the factory gets mode 0 and no config. When it is
        // supported, it gets the config's h of 5 and the config itself.
        assertEquals("0 null", new TaskRunnable(holder, factory, null, 2).invoke());
        supported[0] = true;
        assertEquals("5 " + cfg, new TaskRunnable(holder, factory, null, 2).invoke());
    }
}
