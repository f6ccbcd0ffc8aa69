package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Process;
import android.widget.FrameLayout;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.d0_2;

import app.dispatch.Tracker;
import async.Deferred;
import async.TaskSource;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import graph.PeriodId;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBroadcastPendingResult;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    Application ctx = RuntimeEnvironment.getApplication();
    List<Object> got = new ArrayList<>();

    static void run(Object t, Object a1, Object a2, int kind) {
        new TaskRunnable(t, a1, a2, kind).run();
    }

    class Cb extends support.LoadCallback {
        public void onLoaded(services.EmojiMetadata m) { got.add(m); }
        public void onFailed(Throwable e) { got.add(e.getMessage()); }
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
        Intent i = new Intent("x");
        run(s, i, done, 1);
        assertEquals(List.of(i), s.handled);
        assertTrue(done.isDone());
        assertThrows(NullPointerException.class, () -> run(null, i, failed, 1));
        assertTrue(failed.isDone());
    }

    FirebaseMessaging messaging(gms.CloudRpc server, boolean proxy) {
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
        ctx.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|s|*", "old").commit();
        return m;
    }

    void delete(FirebaseMessaging m, TaskSource src) {
        holders.ValueHolder h = new holders.ValueHolder();
        h.value = "tok";
        run(m, src, h, 2);
    }

    @Test
    public void tokenDeleteDirectPath() throws Exception {
        Ok server = new Ok();
        FirebaseMessaging m = messaging(server, false);
        TaskSource src = new TaskSource();
        delete(m, src);
        assertEquals("1", server.sent.getString("delete"));
        assertEquals("s", server.sent.getString("sender"));
        assertFalse(ctx.getSharedPreferences("com.google.android.gms.appid", 0).contains("|T|s|*"));
        assertNull(src.get());
        assertEquals("tok", m.token);
    }

    @Test
    public void tokenDeleteProxyPath() throws Exception {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 261200000;
        shadowOf(ctx.getPackageManager()).installPackage(gms);
        Ok server = new Ok();
        FirebaseMessaging m = messaging(server, true);
        TaskSource src = new TaskSource();
        delete(m, src);
        assertEquals(((installations.IdProvider) m.d.idSource).id, server.sent.getString("appid"));
        assertNull(src.get());
        assertEquals("tok", m.token);
    }

    @Test
    public void tokenDeleteFailureSkipsFollowUp() {
        FirebaseMessaging m = messaging(new gms.CloudRpc(), false);
        TaskSource src = new TaskSource();
        delete(m, src);
        assertTrue(src.isCompletedExceptionally());
        assertNull(m.token);
        assertTrue(ctx.getSharedPreferences("com.google.android.gms.appid", 0).contains("|T|s|*"));
    }

    @Test
    public void emojiFontLoadStartsLoaderOrFails() throws Exception {
        ThreadPoolExecutor ex = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        run(new emoji.FontRequestLoader(ctx), new Cb(), ex, 3);
        assertEquals(List.of("EmojiCompat font provider not available on this device."), got);
        assertTrue(ex.isShutdown());
        ResolveInfo ri = new ResolveInfo();
        ri.providerInfo = new ProviderInfo();
        ri.providerInfo.authority = "fonts";
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), ri);
        ThreadPoolExecutor ex2 = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        run(new emoji.FontRequestLoader(ctx), new Cb(), ex2, 3);
        assertTrue(ex2.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals("fetchFonts failed (provider fonts)", got.get(1));
    }

    BroadcastReceiver.PendingResult pushed(boolean foreground, Bundle data) throws Exception {
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo();
        p.pid = Process.myPid();
        p.importance = foreground ? 100 : 400;
        shadowOf(ctx.getSystemService(ActivityManager.class)).setProcesses(List.of(p));
        Method create = ShadowBroadcastPendingResult.class.getDeclaredMethod("create", int.class, String.class, Bundle.class, boolean.class);
        create.setAccessible(true);
        BroadcastReceiver.PendingResult r = (BroadcastReceiver.PendingResult) create.invoke(null, 0, "", null, false);
        run(new services.PushMessage(data), ctx, r, 4);
        assertTrue(((ShadowBroadcastPendingResult) org.robolectric.shadow.api.Shadow.extract(r)).getFuture().isDone());
        return r;
    }

    @Test
    public void pushMessageInBackgroundCarriesPriority() throws Exception {
        Bundle data = new Bundle();
        data.putString("google.original_priority", "high");
        data.putString("google.priority", "normal");
        pushed(false, data);
        Intent queued = FlutterFirebaseMessagingBackgroundService.queue.get(0);
        assertNotNull(queued.getByteArrayExtra("notification"));
        assertTrue(FlutterFirebaseMessagingBackgroundService.highPriority);
        assertTrue(storage.MessageStore.getInstance().messages.isEmpty());
        data.remove("google.original_priority");
        pushed(false, data);
        assertFalse(FlutterFirebaseMessagingBackgroundService.highPriority);
    }

    @Test
    public void pushMessageInForegroundGoesToBus() throws Exception {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        pushed(true, data);
        assertEquals(data, ((services.PushMessage) plugin.MessageBus.instance.value).data);
        assertEquals(1, storage.MessageStore.getInstance().messages.size());
    }

    @Test
    public void viewTransitionEnds() {
        fragments.TransitionController c = new fragments.TransitionController();
        fragments.TransitionInfo info = new fragments.TransitionInfo(new fragments.Operation(c));
        c.running.add(info);
        run(new FrameLayout(ctx), new FrameLayout(ctx), info, 5);
        assertTrue(c.running.isEmpty());
    }

    @Test
    public void sessionEntryCachedOnlyWithResult() {
        sessions.SessionController c = new sessions.SessionController();
        sessions.SessionHost host = new sessions.SessionHost();
        host.state = new sessions.SessionState(c);
        sessions.EntryResult r = new sessions.EntryResult();
        run(new sessions.SessionStage(host), "n", new sessions.Entry(7, r), 6);
        assertSame(r, c.registry.entries.get(7));
        assertTrue(c.dirty);
        c.dirty = false;
        run(new sessions.SessionStage(host), "m", new sessions.Entry(8, null), 6);
        assertEquals("m", ((sessions.SessionState) host.state).currentName);
        assertFalse(c.dirty);
        assertEquals(2, c.refreshes);
    }

    @Test
    public void queryResultOrError() {
        controllers.QueryRequest q = new controllers.QueryRequest(new controllers.QueryRequest.Callback() {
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
        ArrayList<Object> cs = new ArrayList<>(List.of(new controllers.Controller("b", new b0_2()),
                new controllers.Controller("a", first), new controllers.Controller("a", second)));
        d0_2 obs = new d0_2() {};
        run(cs, obs, "a", 8);
        run(cs, obs, "a", 8);
        assertEquals(List.of(obs), first.observers);
        assertTrue(second.observers.isEmpty());
    }

    @Test
    public void rendererHandOffs() {
        org.webrtc.EglRenderer r = new org.webrtc.EglRenderer();
        org.webrtc.EglRenderer.FrameListener f = new org.webrtc.EglRenderer.FrameListener() {};
        org.webrtc.EglRenderer.RenderListener l = new org.webrtc.EglRenderer.RenderListener() {};
        r.listeners.addAll(List.of(f, l));
        CountDownLatch latch = new CountDownLatch(2);
        run(r, latch, f, 9);
        run(r, latch, l, 10);
        assertTrue(r.listeners.isEmpty());
        assertEquals(0, latch.getCount());
        org.webrtc.VideoFileRenderer file = new org.webrtc.VideoFileRenderer();
        org.webrtc.VideoFrame frame = new org.webrtc.VideoFrame();
        run(file, null, frame, 11);
        assertEquals(List.of(frame), file.written);
    }

    @Test
    public void transportEventNeedsRegisteredBackend() {
        transport.EventScheduler s = new transport.EventScheduler();
        events.EventRecord decorated = new events.EventRecord();
        s.backends.put("cct", (uploads.UploadBackend) r -> decorated);
        new TaskRunnable(s, new events.EventTarget("x"), null, new events.EventRecord()).run();
        assertTrue(s.workQueue.jobs.isEmpty());
        new TaskRunnable(s, new events.EventTarget("cct"), null, new events.EventRecord()).run();
        assertSame(decorated, ((jobs.ScheduledJob) s.workQueue.jobs.get(0)).record);
    }

    @Test
    public void frameRequestStartThenStop() {
        controllers.ControllerHub hub = new controllers.ControllerHub();
        frames.FrameRequest f = new frames.FrameRequest();
        new TaskRunnable(hub, null, f, null, 14).run();
        assertEquals(java.util.Set.of(app.pageload.LoadRequest.from(f)), hub.running);
        new TaskRunnable(hub, null, f, null, 15).run();
        assertTrue(hub.running.isEmpty());
    }

    @Test
    public void runOrPauseBySessionState() {
        capture.CaptureSession s = new capture.CaptureSession();
        output.VideoOutput o = new output.VideoOutput();
        o.active = true;
        run(s, (Runnable) () -> got.add("r"), (Runnable) () -> got.add("p"), 16);
        run(o, (Runnable) () -> got.add("r"), (Runnable) () -> got.add("p"), 20);
        assertEquals(List.of("p", "r"), got);
    }

    @Test
    public void settingsAppliedThenFutureCompleted() {
        capture.CaptureSession s = new capture.CaptureSession();
        storage.Settings settings = new storage.Settings();
        s.sink = got::add;
        futures.Completer ok = new futures.Completer(), failed = new futures.Completer();
        new TaskRunnable(s, settings, ok).run();
        assertEquals(List.of(settings), got);
        assertTrue(ok.isDone() && !ok.isCompletedExceptionally());
        output.VideoOutput o = new output.VideoOutput();
        o.sink = x -> { throw new IllegalStateException(); };
        new TaskRunnable(o, settings, failed).run();
        assertTrue(failed.isCompletedExceptionally());
    }

    @Test
    public void graphEntryAdded() {
        graph.GraphBuilder g = new graph.GraphBuilder();
        capture.CaptureFrame f = new capture.CaptureFrame();
        java.util.Map.Entry e = java.util.Map.entry(1, 2);
        run(g, f, e, 18);
        assertSame(e, g.entries.get(f));
    }

    @Test
    public void periodQueueUpdated() {
        player.PlayerListener l = new player.PlayerListener();
        l.collector = new app.dispatch.EventCollector();
        player.PlayerImpl p = new player.PlayerImpl();
        p.periodUid = "b";
        l.collector.host = p;
        PeriodId a = new PeriodId("a"), b = new PeriodId("b");
        collect.ListSource list = new collect.ListSource();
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
