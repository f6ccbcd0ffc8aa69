package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.*;
import android.content.pm.*;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.*;
import app.dispatch.Tracker;
import async.*;
import com.google.firebase.messaging.*;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import java.util.*;
import java.util.concurrent.*;
import fragments.*;
import sessions.*;
import controllers.*;
import org.webrtc.*;
import capture.*;
import output.*;
import storage.*;
import services.*;
import player.*;
import graph.*;
import collect.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBroadcastPendingResult;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    Context ctx = RuntimeEnvironment.getApplication();
    SharedPreferences tokens = ctx.getSharedPreferences("com.google.android.gms.appid", 0);
    List<Object> got = new ArrayList<>();

    static void run(Object t, Object a1, Object a2, int kind) {
        new TaskRunnable(t, a1, a2, kind).run();
    }

    static class Ok extends gms.CloudRpc {
        Bundle sent;

        public Deferred send(Bundle b) {
            sent = b;
            Bundle reply = new Bundle();
            reply.putString("unregistered", "1");
            Deferred d = new Deferred();
            d.complete(reply);
            return d;
        }
    }

    @Test
    public void intentHandledAndSourceAlwaysCompleted() {
        FirebaseMessagingService s = new FirebaseMessagingService();
        TaskSource done = new TaskSource(), failed = new TaskSource();
        Intent i = new Intent();
        run(s, i, done, 1);
        assertEquals(List.of(i), s.handled);
        assertThrows(NullPointerException.class, () -> run(null, i, failed, 1));
        assertTrue(done.isDone() && failed.isDone());
    }

    FirebaseMessaging delete(gms.CloudRpc server, boolean proxy, TaskSource src) {
        FirebaseMessaging m = new FirebaseMessaging();
        m.b = ctx;
        m.a = new apps.AppHandle();
        m.a.senderId = "s";
        m.d = new rpc.MessagingRpc();
        m.d.proxy = proxy;
        m.d.serviceInfo = new gms.ServiceInfo(ctx);
        m.d.idSource = new installations.IdProvider();
        Tracker t = new Tracker();
        t.source = m.a;
        t.rpc = server;
        m.d.tracker = t;
        tokens.edit().putString("|T|s|*", "old").commit();
        holders.ValueHolder h = new holders.ValueHolder();
        h.value = "tok";
        run(m, src, h, 2);
        return m;
    }

    @Test
    public void tokenDeleteDirectPath() throws Exception {
        Ok server = new Ok();
        TaskSource src = new TaskSource();
        assertEquals("tok", delete(server, false, src).token);
        assertEquals("1", server.sent.getString("delete"));
        assertEquals("s", server.sent.getString("sender"));
        assertFalse(tokens.contains("|T|s|*"));
        assertNull(src.get());
    }

    @Test
    public void tokenDeleteProxyPath() throws Exception {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 261200000;
        shadowOf(ctx.getPackageManager()).installPackage(gms);
        Ok server = new Ok();
        TaskSource src = new TaskSource();
        FirebaseMessaging m = delete(server, true, src);
        assertEquals(((installations.IdProvider) m.d.idSource).id, server.sent.getString("appid"));
        assertNull(src.get());
        assertEquals("tok", m.token);
    }

    @Test
    public void tokenDeleteFailureSkipsFollowUp() {
        TaskSource src = new TaskSource();
        assertNull(delete(new gms.CloudRpc(), false, src).token);
        assertTrue(src.isCompletedExceptionally());
        assertTrue(tokens.contains("|T|s|*"));
    }

    void loadFont(ThreadPoolExecutor ex) {
        run(new emoji.FontRequestLoader(ctx), new support.LoadCallback() {
            public void onLoaded(EmojiMetadata m) {}
            public void onFailed(Throwable e) { got.add(e.getMessage()); }
        }, ex, 3);
    }

    @Test
    public void emojiFontLoadRunsLoaderOrFails() throws Exception {
        ThreadPoolExecutor ex = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        loadFont(ex);
        assertTrue(ex.isShutdown());
        ResolveInfo ri = new ResolveInfo();
        ri.providerInfo = new ProviderInfo();
        ri.providerInfo.authority = "fonts";
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), ri);
        ex = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        loadFont(ex);
        assertTrue(ex.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(List.of("EmojiCompat font provider not available on this device.", "fetchFonts failed (provider fonts)"), got);
    }

    void push(int importance, Bundle data) throws Exception {
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo();
        p.pid = android.os.Process.myPid();
        p.importance = importance;
        shadowOf(ctx.getSystemService(ActivityManager.class)).setProcesses(List.of(p));
        java.lang.reflect.Method create = ShadowBroadcastPendingResult.class.getDeclaredMethod("create", int.class, String.class, Bundle.class, boolean.class);
        create.setAccessible(true);
        Object r = create.invoke(null, 0, "", null, false);
        run(new PushMessage(data), ctx, r, 4);
        assertTrue(((ShadowBroadcastPendingResult) Shadow.extract(r)).getFuture().isDone());
    }

    @Test
    public void pushMessageInBackgroundCarriesPriority() throws Exception {
        Bundle data = new Bundle();
        data.putString("google.original_priority", "high");
        data.putString("google.priority", "normal");
        push(400, data);
        assertTrue(FlutterFirebaseMessagingBackgroundService.highPriority);
        assertNotNull(FlutterFirebaseMessagingBackgroundService.queue.get(0).getByteArrayExtra("notification"));
        data.remove("google.original_priority");
        push(400, data);
        assertFalse(FlutterFirebaseMessagingBackgroundService.highPriority);
        assertTrue(MessageStore.getInstance().messages.isEmpty());
    }

    @Test
    public void pushNotificationInForegroundStoredAndPosted() throws Exception {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        push(100, data);
        assertEquals(data, ((PushMessage) plugin.MessageBus.instance.value).data);
        assertEquals(1, MessageStore.getInstance().messages.size());
    }

    @Test
    public void viewTransitionEnds() {
        TransitionController c = new TransitionController();
        TransitionInfo info = new TransitionInfo(new Operation(c));
        c.running.add(info);
        run(new FrameLayout(ctx), new FrameLayout(ctx), info, 5);
        assertTrue(c.running.isEmpty());
    }

    @Test
    public void sessionEntryCachedOnlyWithResult() {
        SessionController c = new SessionController();
        SessionHost host = new SessionHost();
        host.state = new SessionState(c);
        EntryResult r = new EntryResult();
        run(new SessionStage(host), "n", new Entry(8, null), 6);
        assertFalse(c.dirty);
        run(new SessionStage(host), "m", new Entry(7, r), 6);
        assertSame(r, c.registry.entries.get(7));
        assertEquals("m", ((SessionState) host.state).currentName);
        assertTrue(c.dirty);
        assertEquals(2, c.refreshes);
    }

    @Test
    public void queryResultOrError() {
        QueryRequest q = new QueryRequest(new QueryRequest.Callback() {
            public void onError(Throwable e) { got.add(e); }
            public void onResult(List l) { got.add(l); }
        });
        Exception e = new Exception();
        run(null, q, List.of(1), 7);
        run(e, q, List.of(1), 7);
        assertEquals(List.of(List.of(1), e), got);
    }

    @Test
    public void observerGoesToFirstMatchingController() {
        b0_2 first = new b0_2(), second = new b0_2();
        ArrayList<Object> cs = new ArrayList<>(List.of(new Controller("b", new b0_2()),
                new Controller("a", first), new Controller("a", second)));
        d0_2 obs = new d0_2() {};
        run(cs, obs, "a", 8);
        assertEquals(List.of(obs), first.a);
        assertTrue(second.a.isEmpty());
    }

    @Test
    public void rendererHandOffs() {
        EglRenderer r = new EglRenderer();
        EglRenderer.FrameListener f = new EglRenderer.FrameListener() {};
        EglRenderer.RenderListener l = new EglRenderer.RenderListener() {};
        r.listeners.addAll(List.of(f, l));
        CountDownLatch latch = new CountDownLatch(2);
        run(r, latch, f, 9);
        run(r, latch, l, 10);
        assertTrue(r.listeners.isEmpty());
        assertEquals(0, latch.getCount());
        VideoFileRenderer file = new VideoFileRenderer();
        VideoFrame frame = new VideoFrame();
        run(file, null, frame, 11);
        assertEquals(List.of(frame), file.written);
    }

    @Test
    public void transportEventNeedsRegisteredBackend() {
        transport.EventScheduler s = new transport.EventScheduler();
        events.EventRecord decorated = new events.EventRecord();
        s.backends.put("cct", (uploads.UploadBackend) r -> decorated);
        new TaskRunnable(s, new events.EventTarget("x"), null, null).run();
        assertTrue(s.workQueue.jobs.isEmpty());
        new TaskRunnable(s, new events.EventTarget("cct"), null, null).run();
        assertSame(decorated, ((jobs.ScheduledJob) s.workQueue.jobs.get(0)).record);
    }

    class Engine extends recorder.ContextRecorder {
        Engine() { super(null, null); }
        public void c(boolean cancel, functions.Consumer done) { got.add(cancel); got.add(done); }
    }

    @Test
    public void engineFailureFailsCurrentSessionOnly() {
        Engine e = new Engine();
        app.recording.RecordingController ctl = new app.recording.RecordingController(null, null, null, null);
        app.recording.RecordingSession s = ctl.currentSession = new app.recording.RecordingSession(e, null);
        plugin.RecorderBridge b = new plugin.RecorderBridge();
        b.recordingController = ctl;
        RuntimeException boom = new RuntimeException();
        run(b, new Engine(), new engines.EngineFailure(boom), 13);
        assertSame(s, ctl.currentSession);
        run(b, e, new engines.EngineFailure(boom), 13);
        assertNull(ctl.currentSession);
        assertEquals(false, got.get(0));
        assertSame(boom, ((app.recording.CallbackWrapper) got.get(1)).error);
    }

    @Test
    public void frameRequestStartThenStop() {
        ControllerHub hub = new ControllerHub();
        frames.FrameRequest f = new frames.FrameRequest();
        new TaskRunnable(hub, null, f, null, 14).run();
        assertEquals(Set.of(app.pageload.LoadRequest.from(f)), hub.running);
        new TaskRunnable(hub, null, f, null, 15).run();
        assertTrue(hub.running.isEmpty());
    }

    @Test
    public void runOrPauseByActiveFlag() {
        VideoOutput o = new VideoOutput();
        o.active = true;
        run(new CaptureSession(), (Runnable) () -> got.add("r"), (Runnable) () -> got.add("p"), 16);
        run(o, (Runnable) () -> got.add("r"), (Runnable) () -> got.add("p"), 20);
        assertEquals(List.of("p", "r"), got);
    }

    @Test
    public void settingsAppliedThenFutureCompleted() {
        CaptureSession s = new CaptureSession();
        VideoOutput o = new VideoOutput();
        Settings settings = new Settings();
        s.sink = got::add;
        o.sink = x -> { throw new IllegalStateException(); };
        futures.Completer ok = new futures.Completer(), failed = new futures.Completer();
        ok.value = failed.value = 1;
        new TaskRunnable(s, settings, ok).run();
        new TaskRunnable(o, settings, failed).run();
        assertEquals(List.of(settings), got);
        assertNull(ok.value);
        assertTrue(failed.error instanceof IllegalStateException);
        assertEquals(1, failed.value);
    }

    @Test
    public void graphEntryAdded() {
        GraphBuilder g = new GraphBuilder();
        CaptureFrame f = new CaptureFrame();
        Map.Entry e = Map.entry(1, 2);
        run(g, f, e, 18);
        assertSame(e, g.entries.get(f));
    }

    @Test
    public void periodQueueUpdated() {
        PlayerListener l = new PlayerListener();
        l.collector = new app.dispatch.EventCollector();
        PlayerImpl p = new PlayerImpl();
        p.periodUid = "b";
        l.collector.host = p;
        PeriodId a = new PeriodId("a"), b = new PeriodId("b");
        ListSource list = new ListSource();
        run(l, list, null, 99);
        list.addAll(List.of(a, b));
        run(l, list, b, 99);
        Tracker t = l.collector.tracker;
        assertEquals(List.of(a, b), t.periods);
        assertSame(a, t.headPeriod);
        assertSame(b, t.selectedPeriod);
        assertSame(b, t.currentPeriod);
        assertEquals(2, t.timelines.size());
        assertThrows(NullPointerException.class, () -> run(l, list, null, 99));
    }
}
