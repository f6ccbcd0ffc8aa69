/*
 * Exercises TaskRunnable, which takes an integer kind and a target and, on run(), performs the
 * action that kind selects on that target. Each test builds a target, runs one or more kinds
 * through the static run helper, and asserts the side effects. The shared got list collects values
 * from overridden callbacks, sinks and observers, so both the order and the number of calls can be
 * checked. Several tests run the same kind twice on one target to show that the work happens only
 * once, or only when a flag allows it.
 */
package app.dispatch;

import static org.junit.Assert.*;

import activities.*;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import androidx.lifecycle.*;
import capture.*;
import fonts.FontInfo;
import java.util.*;
import java.util.concurrent.*;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;
import pump.*;
import screens.*;
import services.*;
import sync.CountdownGate;
import usecases.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * JUnit creates a new instance for each test method, so this list starts empty every time;
     * several assertions compare the order of its entries.
     */
    List<Object> got = new ArrayList<>();

    /**
     * A new TaskRunnable is built for every call, so any run-once behaviour checked below must be
     * held by the target, not by the runnable.
     */
    static void run(int kind, Object target) {
        new TaskRunnable(kind, target).run();
    }

    @Test
    public void collectorReleaseEventThenRelease() {
        // This anonymous subclass records the flag passed to sendEvent and still calls super, so
        // the real listener handling also happens.
        var c = new EventCollector() {
            public void sendEvent(EventTime t, int flag, util.Event e) {
                got.add(flag);
                super.sendEvent(t, flag, e);
            }
        };
        // Kind 0 is expected to send exactly one event, with flag 1028, and then release the
        // listeners; a second event, or none, would change the list.
        run(0, c);
        assertEquals(List.of(1028), got);
        assertTrue(c.listeners.released);
    }

    @Test
    public void processLifecyclePausesThenStops() {
        // In the second instance Y is set to 1 and Z to false, and for that state the test expects
        // kind 1 to record no events at all.
        h0_2 owner = new h0_2(), started = new h0_2();
        run(1, owner);
        assertEquals(List.of(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), owner.k0.events);
        started.Y = 1;
        started.Z = false;
        run(1, started);
        assertTrue(started.k0.events.isEmpty());
    }

    @Test
    public void underrunWatchdogResetsAt300000() {
        var out = new audio.AudioOutput();
        out.listener = new playback.OutputListener();
        var r = new audio.AudioRenderer();
        out.listener.owner = r;
        // 299999 is one below the threshold, so the first run must leave resetPending false; after
        // the increment to 300000, the second run must set it and zero underrunTime, so the check
        // includes 300000.
        out.underrunTime = 299999;
        run(3, out);
        assertFalse(r.resetPending);
        out.underrunTime++;
        run(3, out);
        assertTrue(r.resetPending && out.underrunTime == 0);
    }

    /**
     * Builds a StreamPump whose sink and observer both append to got and whose default source
     * returns empty chunks; the commands are queued before the run, so the pump handles them in
     * order.
     */
    StreamPump pump(Command... commands) {
        var p = new StreamPump();
        p.commands.addAll(List.of(commands));
        p.sink = got::add;
        p.source = () -> new byte[0];
        p.observer = (x, e) -> got.add(e.cause);
        return p;
    }

    @Test
    public void pumpCopiesNonEmptyChunksUntilStop() {
        StreamPump p = pump(PauseCommand.INSTANCE, ResumeCommand.INSTANCE);
        // The first chunk is empty and must be skipped. When only the one-byte chunk is left, the
        // source queues a StopCommand, so the pump copies that chunk and then stops, leaving
        // exactly one entry in got.
        ArrayDeque<byte[]> chunks = new ArrayDeque<>(List.of(new byte[0], new byte[]{1}));
        p.source = () -> {
            if (chunks.size() == 1) p.commands.add(new StopCommand(null, null));
            return chunks.poll();
        };
        run(4, p);
        assertArrayEquals(new byte[]{1}, (byte[]) got.get(0));
        assertEquals(1, got.size());
    }

    @Test
    public void pumpFailureWaitsForStop() {
        var e = new Exception();
        // FailCommand reports e to the observer, then the pump keeps going through PauseCommand
        // until StopCommand, whose two arguments end up in finished on either side of the failure,
        // as {"t", e, "cb"}.
        StreamPump p = pump(new FailCommand(e), PauseCommand.INSTANCE, new StopCommand("t", "cb"));
        run(4, p);
        assertEquals(List.of(e), got);
        assertArrayEquals(new Object[]{"t", e, "cb"}, p.finished);
        // With no queued commands, the source queues a stop and then throws; the thrown exception
        // must still end up as the middle element of finished.
        StreamPump broken = pump();
        broken.source = () -> {
            broken.commands.add(new StopCommand("t", "cb"));
            throw e;
        };
        run(4, broken);
        assertSame(e, broken.finished[1]);
    }

    @Test
    public void scopesCancelled() {
        var h = new scopes.ScopeHolder();
        var s = new scopes.ScopedState();
        // MainScope returns active scopes; kinds 5 and 6 are expected to cancel the scope field of
        // their holders.
        h.scope = CoroutineScopeKt.MainScope();
        s.scope = CoroutineScopeKt.MainScope();
        run(5, h);
        run(6, s);
        assertFalse(CoroutineScopeKt.isActive(h.scope) || CoroutineScopeKt.isActive(s.scope));
    }

    @Test
    public void handOffs() {
        var f = new com.cloudwebrtc.webrtc.record.FrameCapturer();
        var q = new channels.QueuedSink();
        var d = new DrawReporter();
        var call = new plugin.PendingCall();
        var latch = new CountDownLatch(1);
        call.result = new app.dispatch2.ResultHandler(0, latch);
        var o = new playback.OutputListener();
        var n = new ProcessingNode();
        var t = new io.flutter.plugin.platform.t_2();
        var c = new codec.PendingClose();
        // Targets and kinds are paired by index, so both arrays must stay the same length and in
        // the same order.
        Object[] targets = {f, q, d, call, o, n, t, c};
        int[] kinds = {7, 8, 10, 16, 17, 22, 24, 29};
        for (int i = 0; i < kinds.length; i++) run(kinds[i], targets[i]);
        // o.signals == 1 shows that kind 17 signals exactly once, and the latch reaching zero
        // shows that kind 16 answered the pending call through ResultHandler kind 0.
        assertTrue(f.done && q.ended && d.reported && n.released && c.closed && o.signals == 1 && !t.last && latch.getCount() == 0);
        ExecutorService a = Executors.newSingleThreadExecutor(), b = Executors.newSingleThreadExecutor();
        // Kind 11 takes a list of executors and kind 12 a single executor; both must leave their
        // executors shut down.
        run(11, new ArrayList<>(List.of(a)));
        run(12, b);
        assertTrue(a.isShutdown() && b.isShutdown());
        var s = new scheduling.Scheduler();
        s.queue.add(() -> got.add(1));
        run(18, s);
        // The priority is read from inside the runnable, so the expected -3 shows that kind 20
        // changes the thread priority before the runnable runs.
        run(20, (Runnable) () -> got.add(Process.getThreadPriority(Process.myTid())));
        assertEquals(List.of(1, -3), got);
    }

    @Test
    public void pendingRunnableRunsOnce() {
        var r = new PendingRunner();
        r.pending = () -> got.add(1);
        // The second run finds nothing pending, so got holds a single 1.
        run(9, r);
        run(9, r);
        assertEquals(List.of(1), got);
        Runnable bad = () -> { throw new IllegalStateException(); };
        // When the pending runnable throws, the exception propagates and pending still holds the
        // failing runnable, so it is cleared only after a successful run.
        r.pending = bad;
        assertThrows(IllegalStateException.class, () -> run(9, r));
        assertSame(bad, r.pending);
    }

    @Test
    public void queuePersistedWithSeparators() {
        var q = new storage.PersistedQueue();
        q.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("q", 0);
        q.key = "k";
        q.separator = ",";
        q.queue.addAll(List.of("a", "b"));
        // Each entry is written followed by the separator, so the two items give "a,b," with a
        // trailing comma.
        run(13, q);
        assertEquals("a,b,", q.prefs.getString("k", null));
    }

    @Test
    public void intentTimeoutCompletes() throws Exception {
        var t = new IntentTask(new android.content.Intent());
        // Kind 14 is expected to complete the task's completion future with null.
        run(14, t);
        assertNull(t.completion.get());
    }

    @Test
    public void useCasesRefreshedForRegisteredKeys() {
        var s = new BindingSession();
        var k = new EntryKey();
        var e = new usecases.Entry();
        s.registry.entries.put(k, e);
        s.keys = new HashSet<>(List.of(k, new EntryKey()));
        // Without a camera, nothing is refreshed even though a key is registered. Once the camera
        // is set, only the key present in the registry is refreshed, and the second, unregistered
        // key is skipped.
        run(15, s);
        assertTrue(s.registry.refreshed.isEmpty());
        s.camera = new CameraHandle();
        run(15, s);
        assertEquals(List.of(e), s.registry.refreshed);
    }

    /**
     * The fetcher always returns the given status with a content URI that cannot be opened here,
     * and every failure appends its exception message to got.
     */
    emoji.FontLoader loader(int status) {
        var l = new emoji.FontLoader(RuntimeEnvironment.getApplication(), new fontrequest.FontFetcher("f") {
            public FontInfo fetch(android.content.Context c) {
                return new FontInfo(Uri.parse("content://f/1"), status);
            }
        });
        l.callback = new support.LoadCallback() {
            public void onLoaded(EmojiMetadata m) {}
            public void onFailed(Throwable e) { got.add(e.getMessage()); }
        };
        return l;
    }

    @Test
    public void emojiMetadataFailsOnStatusOrFile() {
        emoji.FontLoader l = loader(1);
        // Status 1 fails with a message that includes the status and clears the callback, so the
        // second run on the same loader reports nothing.
        run(19, l);
        assertNull(l.callback);
        run(19, l);
        // Status 0 passes the status check and then fails when the file is opened.
        run(19, loader(0));
        assertEquals(List.of("fetchFonts result is not OK. (1)", "Unable to open file."), got);
        // Every trace section opened while loading must be closed again, on both failure paths.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void nextRequestSubmittedOnce() {
        var q = new RequestQueue();
        // pending and next refer to the same Request; because pending is cleared after the first
        // run, the second run must submit nothing more.
        q.pending = q.next = new Request();
        run(21, q);
        run(21, q);
        assertEquals(List.of(q.submitted.get(0)), q.submitted);
        assertNull(q.pending);
    }

    @Test
    public void countdownGateOutcomes() {
        CountdownGate g = new CountdownGate(), under = new CountdownGate(), cancelled = new CountdownGate();
        // g has one count remaining, under has none, and cancelled has one but is cancelled. So g
        // finishes, under records an IllegalStateException, and cancelled is left alone with
        // remaining still at 1.
        g.remaining = cancelled.remaining = 1;
        cancelled.cancelled = true;
        for (CountdownGate x : List.of(g, under, cancelled)) run(23, x);
        assertTrue(g.finished && !under.finished && !cancelled.finished && cancelled.remaining == 1);
        assertTrue(under.failure instanceof IllegalStateException);
    }

    @Test
    public void activityRecreatedOnNewApis() {
        // Kind 25 is expected to call recreate on the activity at the API level this test runs
        // under.
        run(25, new Activity() {
            public void recreate() { got.add(1); }
        });
        assertEquals(List.of(1), got);
    }

    @Test
    public void savedStateOnceAndTransitionListeners() {
        var s = new Screen();
        Bundle b = s.savedState = new Bundle();
        // Only the first run passes the saved Bundle to the controller and the second passes null,
        // so the saved state is used once.
        run(26, s);
        run(26, s);
        assertEquals(Arrays.asList(b, null), s.host.controller.restored);
        var t = new ScreenTransition();
        // With no listeners, kind 27 completes normally; a String listener raises
        // ClassCastException, because listeners are cast to a listener type when they are
        // notified.
        run(27, t);
        t.listeners.add("l");
        assertThrows(ClassCastException.class, () -> run(27, t));
    }

    @Test
    public void topicSyncOnlyWhenReady() {
        var s = new TopicSync();
        var m = new com.google.firebase.messaging.FirebaseMessaging();
        s.messaging = m;
        // This constructor takes a map entry keyed by SyncKey instead of an int kind; the first
        // run comes before ready is set and must not sync, so syncs ends at 1.
        Runnable r = new TaskRunnable(Map.entry(new SyncKey(s), 1), null);
        r.run();
        s.ready = true;
        r.run();
        assertEquals(1, m.syncs);
    }
}
