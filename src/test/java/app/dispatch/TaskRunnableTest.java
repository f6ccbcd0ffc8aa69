package app.dispatch;

import static org.junit.Assert.*;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import androidx.lifecycle.*;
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
import sync.*;
import screens.*;
import storage.*;
import activities.*;
import scopes.*;
import services.*;
import usecases.*;
import capture.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    List<Object> got = new ArrayList<>();

    static void run(int kind, Object target) {
        new TaskRunnable(kind, target).run();
    }

    @Test
    public void collectorSendsReleasedEventThenReleases() {
        EventCollector c = new EventCollector() {
            public void sendEvent(EventTime t, int flag, util.Event e) {
                got.add(flag);
                super.sendEvent(t, flag, e);
            }
        };
        c.listeners.add(new Object());
        run(0, c);
        assertEquals(List.of(1028), got);
        assertTrue(c.listeners.released);
    }

    @Test
    public void processLifecyclePausesThenStops() {
        h0_2 owner = new h0_2();
        run(1, owner);
        assertEquals(List.of(n_2.ON_PAUSE, n_2.ON_STOP), owner.k0.events);
        h0_2 started = new h0_2();
        started.Y = 1;
        started.Z = false;
        run(1, started);
        assertTrue(started.k0.events.isEmpty());
    }

    @Test
    public void underrunWatchdogResetsAt300000() {
        audio.AudioOutput out = new audio.AudioOutput();
        out.listener = new playback.OutputListener();
        audio.AudioRenderer r = new audio.AudioRenderer();
        out.listener.owner = r;
        out.underrunTime = 299999;
        run(3, out);
        assertFalse(r.resetPending);
        out.underrunTime = 300000;
        run(3, out);
        assertTrue(r.resetPending);
        assertEquals(0, out.underrunTime);
    }

    StreamPump pump(Command... commands) {
        StreamPump p = new StreamPump();
        p.commands.addAll(List.of(commands));
        p.sink = got::add;
        p.observer = (x, e) -> got.add(e.cause);
        return p;
    }

    @Test
    public void pumpCopiesNonEmptyChunksUntilStop() {
        StreamPump p = pump(PauseCommand.INSTANCE, ResumeCommand.INSTANCE);
        ArrayDeque<byte[]> chunks = new ArrayDeque<>(List.of(new byte[0], new byte[]{1}));
        p.source = () -> {
            if (chunks.size() == 1) p.commands.add(new StopCommand(null, null));
            return chunks.poll();
        };
        run(4, p);
        assertEquals(1, got.size());
        assertArrayEquals(new byte[]{1}, (byte[]) got.get(0));
        assertNull(p.finished);
    }

    @Test
    public void pumpFailureWaitsForStop() {
        Exception e = new Exception();
        StreamPump p = pump(new FailCommand(e), PauseCommand.INSTANCE, new StopCommand("t", "cb"));
        p.source = () -> new byte[]{1};
        run(4, p);
        assertEquals(List.of(e), got);
        assertEquals(0, ((PumpState) p.state).kind);
        assertArrayEquals(new Object[]{"t", e, "cb"}, p.finished);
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
        ScopeHolder h = new ScopeHolder();
        ScopedState s = new ScopedState();
        h.scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
        s.scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
        run(5, h);
        run(6, s);
        for (CoroutineScope scope : List.of(h.scope, s.scope)) {
            assertTrue(JobKt.getJob(scope.getCoroutineContext()).isCancelled());
        }
    }

    @Test
    public void handOffs() {
        com.cloudwebrtc.webrtc.record.FrameCapturer f = new com.cloudwebrtc.webrtc.record.FrameCapturer();
        channels.QueuedSink q = new channels.QueuedSink();
        DrawReporter d = new DrawReporter();
        plugin.PendingCall call = new plugin.PendingCall();
//        call.result = new app.dispatch2.ResultHandler(0, new CountDownLatch(1));
        playback.OutputListener o = new playback.OutputListener();
        ProcessingNode n = new ProcessingNode();
        io.flutter.plugin.platform.t_2 t = new io.flutter.plugin.platform.t_2();
        codec.PendingClose c = new codec.PendingClose();
        run(7, f);
        run(8, q);
        run(10, d);
//        run(16, call);
        run(17, o);
        run(22, n);
        run(24, t);
        run(29, c);
        assertTrue(f.done && q.ended && d.reported && n.released && c.closed);
//        assertEquals(0, ((CountDownLatch) ((app.dispatch2.ResultHandler) call.result).target).getCount());
        assertEquals(1, o.signals);
        assertEquals(false, t.last);
    }

    @Test
    public void pendingRunnableRunsOnce() {
        PendingRunner r = new PendingRunner();
        r.pending = () -> got.add(1);
        run(9, r);
        run(9, r);
        assertEquals(List.of(1), got);
        Runnable bad = () -> { throw new IllegalStateException(); };
        r.pending = bad;
        assertThrows(IllegalStateException.class, () -> run(9, r));
        assertSame(bad, r.pending);
    }

    @Test
    public void executorsShutDown() {
        ExecutorService a = Executors.newSingleThreadExecutor(), b = Executors.newSingleThreadExecutor(), c = Executors.newSingleThreadExecutor();
        run(11, new ArrayList<>(List.of(a, b)));
        run(12, c);
        assertTrue(a.isShutdown() && b.isShutdown() && c.isShutdown());
    }

    @Test
    public void queuePersistedWithSeparatorAfterEach() {
        PersistedQueue q = new PersistedQueue();
        q.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("q", 0);
        q.key = "k";
        q.separator = ",";
        q.queue.addAll(List.of("a", "b"));
        run(13, q);
        assertEquals("a,b,", q.prefs.getString("k", null));
        q.queue.clear();
        run(13, q);
        assertEquals("", q.prefs.getString("k", null));
    }

    @Test
    public void intentTimeoutCompletes() throws Exception {
        IntentTask t = new IntentTask(new android.content.Intent("a"));
        run(14, t);
        assertNull(t.completion.get());
    }

    @Test
    public void useCasesRefreshedForRegisteredKeysOnly() {
        BindingSession s = new BindingSession();
        EntryKey k1 = new EntryKey();
        Entry e1 = new Entry();
        s.registry.entries.put(k1, e1);
        s.keys = new HashSet<>(List.of(k1, new EntryKey()));
        run(15, s);
        assertTrue(s.registry.refreshed.isEmpty());
        s.camera = new CameraHandle();
        run(15, s);
        assertEquals(List.of(e1), s.registry.refreshed);
    }

    @Test
    public void blockingScopeJobRuns() {
        scheduling.Scheduler s = new scheduling.Scheduler();
        s.queue.add(() -> got.add(1));
        run(18, s);
        assertEquals(List.of(1), got);
    }

    emoji.FontLoader loader(int status) {
        emoji.FontLoader l = new emoji.FontLoader(RuntimeEnvironment.getApplication(), new fontrequest.FontFetcher("f") {
            public FontInfo fetch(android.content.Context c) {
                return new FontInfo(Uri.parse("content://f/file/1"), status);
            }
        });
        l.callback = new support.LoadCallback() {
            public void onLoaded(EmojiMetadata m) { got.add(m); }
            public void onFailed(Throwable e) { got.add(e.getMessage()); }
        };
        return l;
    }

    @Test
    public void emojiMetadataLoadFailsOnStatusOrFile() {
        emoji.FontLoader l = loader(1);
        run(19, l);
        assertNull(l.callback);
        run(19, l);
        run(19, loader(0));
        assertEquals(List.of("fetchFonts result is not OK. (1)", "Unable to open file."), got);
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void runsAtRaisedPriority() {
        run(20, (Runnable) () -> got.add(Process.getThreadPriority(Process.myTid())));
        assertEquals(List.of(-3), got);
    }

    @Test
    public void nextRequestSubmittedOnce() {
        RequestQueue q = new RequestQueue();
        Request r = new Request();
        q.pending = new Object();
        q.next = r;
        run(21, q);
        run(21, q);
        assertEquals(List.of(r), q.submitted);
        assertNull(q.pending);
    }

    @Test
    public void countdownGateFinishesFailsOrIgnores() {
        CountdownGate g = new CountdownGate();
        g.remaining = 1;
        run(23, g);
        assertTrue(g.finished);
        CountdownGate under = new CountdownGate();
        run(23, under);
        assertTrue(under.failure instanceof IllegalStateException);
        assertFalse(under.finished);
        CountdownGate cancelled = new CountdownGate();
        cancelled.cancelled = true;
        cancelled.remaining = 1;
        run(23, cancelled);
        assertEquals(1, cancelled.remaining);
        assertFalse(cancelled.finished);
    }

    @Test
    public void activityRecreatedOnNewApis() {
        run(25, new Activity() {
            public void recreate() { got.add(1); }
        });
        assertEquals(List.of(1), got);
    }

    @Test
    public void savedStateRestoredOnce() {
        Screen s = new Screen();
        Bundle b = new Bundle();
        s.savedState = b;
        run(26, s);
        run(26, s);
        assertEquals(Arrays.asList(b, null), s.host.controller.restored);
    }

    @Test
    public void transitionListenersFailOnAny() {
        ScreenTransition t = new ScreenTransition();
        run(27, t);
        t.listeners.add("l");
        assertThrows(ClassCastException.class, () -> run(27, t));
    }

    @Test
    public void topicSyncOnlyWhenReady() {
        TopicSync s = new TopicSync();
        com.google.firebase.messaging.FirebaseMessaging m = new com.google.firebase.messaging.FirebaseMessaging();
        s.messaging = m;
        Map.Entry e = Map.entry(new SyncKey(s), 1);
        new TaskRunnable(e, new tasks.TaskTag()).run();
        s.ready = true;
        new TaskRunnable(e, new tasks.TaskTag()).run();
        assertEquals(1, m.syncs);
    }
}
