/*
 * Exercises TaskRunnable, where the last constructor argument picks one of many kinds, each a
 * small hand-off between a platform or library object and its callback. Each test runs a kind
 * through the run helper and then checks the side effect: released audio tracks, completed task
 * sources, deleted tokens, loaded fonts, queued push messages, cleared listeners and updated
 * player state. Robolectric supplies the package manager, activity manager, content providers,
 * broadcast results and main looper that the kinds need. Static fields such as AudioOutput's
 * counters and the message store are shared across tests.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.*;
import android.content.pm.*;
import android.media.AudioTrack;
import android.os.*;
import android.os.Process;
import androidx.lifecycle.*;
import app.dispatch.Tracker;
import app.recording.*;
import async.*;
import audio.AudioOutput;
import capture.*;
import collect.*;
import com.google.firebase.messaging.*;
import controllers.*;
import fragments.*;
import graph.*;
import static io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService.*;

import kotlin.jvm.functions.Function1;

import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import org.webrtc.*;
import output.*;
import player.*;
import services.*;
import sessions.*;
import storage.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Preferences file where messaging tokens are cached. The token tests check whether their
     * entry is still present.
     */
    SharedPreferences tokens = ctx.getSharedPreferences("com.google.android.gms.appid", 0);
    List<Object> got = new ArrayList<>();

    /**
     * Builds a TaskRunnable from the target, two arguments and the kind, and runs it on the
     * calling thread.
     */
    static void run(Object t, Object a1, Object a2, int kind) {
        new TaskRunnable(t, a1, a2, kind).run();
    }

    @Test
    public void trackReleaseNoticeAndLastShutsExecutor() {
        var l = new util.ListenerList();
        var cb = new audio.StreamCallback();
        cb.output = new AudioOutput();
        l.add(cb);
        // Two releases are pending, so only the second track release is the last one: it shuts
        // down the executor and clears it.
        AudioOutput.pendingReleaseCount = 2;
        ExecutorService ex = AudioOutput.releaseExecutor = Executors.newSingleThreadExecutor();
        int pending = AudioOutput.pendingReleases.get();
        var h = new Handler(Looper.getMainLooper());
        run(new AudioTrack(3, 8000, 4, 2, 1024, 1), h, l, 0);
        assertFalse(ex.isShutdown());
        run(new AudioTrack(3, 8000, 4, 2, 1024, 1), h, l, 0);
        assertTrue(ex.isShutdown() && AudioOutput.releaseExecutor == null);
        shadowOf(Looper.getMainLooper()).idle();
        // Each release lowers the pending counter once its posted work runs on the main looper.
        assertEquals(pending - 2, AudioOutput.pendingReleases.get());
    }

    @Test
    public void intentHandledSourceAlwaysDone() {
        var s = new FirebaseMessagingService();
        TaskSource done = new TaskSource(), failed = new TaskSource();
        var i = new Intent();
        run(s, i, done, 1);
        // Kind 1 hands the intent to the service and completes the source. A null service throws,
        // but its source is still completed.
        assertEquals(List.of(i), s.handled);
        assertThrows(NullPointerException.class, () -> run(null, i, failed, 1));
        assertTrue(done.isDone() && failed.isDone());
    }

    /**
     * Builds a messaging instance whose RPC goes to server and stores an old token. It then runs
     * kind 2 to delete the token and complete src.
     */
    FirebaseMessaging delete(gms.CloudRpc server, boolean proxy, TaskSource src) {
        var m = new FirebaseMessaging();
        m.b = ctx;
        m.a = new apps.AppHandle();
        m.a.senderId = "s";
        m.d = new rpc.MessagingRpc();
        m.d.proxy = proxy;
        m.d.serviceInfo = new gms.ServiceInfo(ctx);
        m.d.idSource = new installations.IdProvider();
        var t = new Tracker();
        t.source = m.a;
        t.rpc = server;
        m.d.tracker = t;
        tokens.edit().putString("|T|s|*", "old").commit();
        var h = new holders.ValueHolder();
        h.value = "tok";
        run(m, src, h, 2);
        return m;
    }

    @Test
    public void tokenDeleteBothPathsAndFailure() throws Exception {
        List<Bundle> sent = new ArrayList<>();
        var server = new gms.CloudRpc() {
            public Deferred send(Bundle b) {
                sent.add(b);
                var d = new Deferred();
                d.complete(new Bundle());
                ((Bundle) d.getNow(null)).putString("unregistered", "1");
                return d;
            }
        };
        var src = new TaskSource();
        assertEquals("tok", delete(server, false, src).token);
        assertEquals("1", sent.get(0).getString("delete"));
        assertFalse(tokens.contains("|T|s|*"));
        assertNull(src.get());
        var gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 261200000;
        shadowOf(ctx.getPackageManager()).installPackage(gms);
        // With that package installed, the proxy path is used, and the request carries the
        // installation id as appid.
        var m = delete(server, true, src = new TaskSource());
        assertEquals(((installations.IdProvider) m.d.idSource).id, sent.get(1).getString("appid"));
        assertFalse(tokens.contains("|T|s|*"));
        // A plain CloudRpc gives no usable response: the token stays null, the source fails, and
        // the stored token is kept.
        assertNull(delete(new gms.CloudRpc(), false, src = new TaskSource()).token);
        assertTrue(src.isCompletedExceptionally() && tokens.contains("|T|s|*"));
    }

    /**
     * Runs kind 3 to load the emoji font on ex, logging either the typeface or the failure message
     * in got.
     */
    ThreadPoolExecutor loadFont(ThreadPoolExecutor ex) {
        run(new emoji.FontRequestLoader(ctx), new support.LoadCallback() {
            public void onLoaded(EmojiMetadata m) { got.add(m.typeface); }
            public void onFailed(Throwable e) { got.add(e.getMessage()); }
        }, ex, 3);
        return ex;
    }

    @Test
    public void emojiFontLoadRunsLoaderOrFails() throws Exception {
        // No font provider is registered, so loading fails at once and the executor is shut down.
        assertTrue(loadFont(new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>())).isShutdown());
        var ri = new ResolveInfo();
        ri.providerInfo = new ProviderInfo();
        ri.providerInfo.authority = "fonts";
        // A provider now resolves but nothing answers its queries, so fetching the fonts fails.
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), ri);
        assertTrue(loadFont(new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>())).awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(List.of("EmojiCompat font provider not available on this device.", "fetchFonts failed (provider fonts)"), got);
        java.nio.file.Files.write(new java.io.File(ctx.getCacheDir(), "emoji").toPath(), new byte[16]);
        // With a font file and a provider that answers result code 0, the loader produces a
        // Typeface.
        Robolectric.setupContentProvider(FontProvider.class, "fonts");
        assertTrue(loadFont(new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>())).awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(got.get(2) instanceof android.graphics.Typeface);
    }

    /**
     * Minimal font provider: its query returns one row with result code 0, and openFile opens the
     * cache file read-only.
     */
    public static class FontProvider extends ContentProvider {
        public boolean onCreate() { return true; }
        public String getType(android.net.Uri u) { return null; }
        public android.net.Uri insert(android.net.Uri u, ContentValues v) { return null; }
        public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        public int update(android.net.Uri u, ContentValues v, String s, String[] a) { return 0; }

        public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) {
            var c = new android.database.MatrixCursor(new String[]{"_id", "result_code"});
            c.addRow(new Object[]{1, 0});
            return c;
        }

        public ParcelFileDescriptor openFile(android.net.Uri u, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "emoji"), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    /**
     * Runs kind 4 with the app process at the given importance and requires the broadcast's
     * pending result to be finished.
     */
    void push(int importance, Bundle data) {
        var p = new ActivityManager.RunningAppProcessInfo();
        p.pid = Process.myPid();
        p.importance = importance;
        shadowOf(ctx.getSystemService(ActivityManager.class)).setProcesses(List.of(p));
        var r = new BroadcastReceiver.PendingResult(0, "", null, 0, false, false, null, 0, 0);
        run(new PushMessage(data), ctx, r, 4);
        assertTrue(((ShadowBroadcastPendingResult) Shadow.extract(r)).getFuture().isDone());
    }

    @Test
    public void pushMessageQueuedWithPriorityOrPosted() {
        var data = new Bundle();
        data.putString("google.original_priority", "high");
        data.putString("google.priority", "normal");
        // At importance 400, the original priority "high" sets the high-priority flag and queues
        // an intent carrying a notification extra.
        push(400, data);
        assertTrue(highPriority);
        assertNotNull(queue.get(0).getByteArrayExtra("notification"));
        data.remove("google.original_priority");
        // Without the original priority the flag is off, and nothing reaches the message store.
        push(400, data);
        assertFalse(highPriority);
        assertTrue(MessageStore.getInstance().messages.isEmpty());
        data.putString("gcm.n.e", "1");
        // At importance 100 with gcm.n.e set, the message is posted on the bus and saved in the
        // store.
        push(100, data);
        assertEquals(data, ((PushMessage) plugin.MessageBus.instance.value).data);
        assertEquals(1, MessageStore.getInstance().messages.size());
    }

    @Test
    public void sessionEntryCachedOnlyWithResult() {
        var c = new SessionController();
        var host = new SessionHost();
        host.state = new SessionState(c);
        var r = new EntryResult();
        // An entry with no result changes nothing. An entry with a result is cached under its id,
        // renames the state, and marks the controller dirty.
        run(new SessionStage(host), "n", new sessions.Entry(8, null), 6);
        assertFalse(c.dirty);
        run(new SessionStage(host), "m", new sessions.Entry(7, r), 6);
        assertSame(r, c.registry.entries.get(7));
        assertEquals("m", ((SessionState) host.state).currentName);
        assertTrue(c.dirty && c.refreshes == 2);
    }

    @Test
    public void queryResultOrError() {
        var q = new QueryRequest(new QueryRequest.Callback() {
            public void onError(Throwable e) { got.add(e); }
            public void onResult(List l) { got.add(l); }
        });
        var e = new Exception();
        // A null error delivers the list to onResult. Otherwise the error goes to onError.
        run(null, q, List.of(1), 7);
        run(e, q, List.of(1), 7);
        assertEquals(List.of(List.of(1), e), got);
    }

    @Test
    public void observerToFirstMatchingController() {
        b0_2 first = new b0_2(), second = new b0_2();
        var obs = new d0_2() {};
        // Kind 8 adds the observer only to the first controller named "a", skipping "b" and the
        // second "a".
        run(new ArrayList<>(List.of(new Controller("b", null), new Controller("a", first), new Controller("a", second))), obs, "a", 8);
        assertEquals(List.of(obs), first.a);
        assertTrue(second.a.isEmpty());
    }

    @Test
    public void handOffs() {
        var r = new EglRenderer();
        var f = new EglRenderer.FrameListener() {};
        var l = new EglRenderer.RenderListener() {};
        r.listeners.addAll(List.of(f, l));
        var latch = new CountDownLatch(2);
        // Kinds 9 and 10 each remove one listener and count the latch down.
        run(r, latch, f, 9);
        run(r, latch, l, 10);
        assertTrue(r.listeners.isEmpty() && latch.getCount() == 0);
        var file = new VideoFileRenderer();
        var frame = new VideoFrame();
        // Kind 11 writes the frame to the file renderer.
        run(file, null, frame, 11);
        assertEquals(List.of(frame), file.written);
        var g = new GraphBuilder();
        var cf = new CaptureFrame();
        var e = Map.entry(1, 2);
        // Kind 18 records the entry under the capture frame.
        run(g, cf, e, 18);
        assertSame(e, g.entries.get(cf));
        var c = new TransitionController();
        var info = new TransitionInfo(new Operation(c));
        c.running.add(info);
        // Kind 5 ends the transition and removes its info from the controller's running list.
        run(new android.widget.FrameLayout(ctx), new android.view.View(ctx), info, 5);
        assertTrue(c.running.isEmpty());
        var hub = new ControllerHub();
        var fr = new frames.FrameRequest();
        // Kinds 14 and 15 add and then remove the load request derived from the frame request.
        new TaskRunnable(hub, null, fr, null, 14).run();
        assertEquals(Set.of(app.pageload.LoadRequest.from(fr)), hub.running);
        new TaskRunnable(hub, null, fr, null, 15).run();
        assertTrue(hub.running.isEmpty());
        var o = new VideoOutput();
        o.active = true;
        Runnable run = () -> got.add("r"), pause = () -> got.add("p");
        // Kind 16 on a capture session runs the pause action. Kind 20 on an active output runs the
        // run action, so got reads p then r.
        run(new CaptureSession(), run, pause, 16);
        run(o, run, pause, 20);
        assertEquals(List.of("p", "r"), got);
    }

    @Test
    public void transportEventNeedsBackend() {
        var s = new transport.EventScheduler();
        var decorated = new events.EventRecord();
        s.backends.put("cct", (uploads.UploadBackend) r -> decorated);
        // A target naming an unknown backend queues no job. The "cct" backend decorates the event,
        // and the queued job holds the decorated record.
        new TaskRunnable(s, new events.EventTarget("x"), null, null).run();
        assertTrue(s.workQueue.jobs.isEmpty());
        new TaskRunnable(s, new events.EventTarget("cct"), null, null).run();
        assertSame(decorated, ((jobs.ScheduledJob) s.workQueue.jobs.get(0)).record);
    }

    /**
     * Test engine that logs the cancel flag and the done callback instead of stopping.
     */
    class Engine extends recorder.ContextRecorder {
        Engine() { super(null, null); }
        public void c(boolean cancel, Function1 done) { got.add(cancel); got.add(done); }
    }

    @Test
    public void engineFailureEndsCurrentSessionOnly() {
        var e = new Engine();
        var ctl = new RecordingController(null, null, null, null);
        RecordingSession s = ctl.currentSession = new RecordingSession(e, null);
        var b = new plugin.RecorderBridge();
        b.recordingController = ctl;
        var boom = new RuntimeException();
        // Kind 13 ignores a failure from an engine that is not the current session's.
        run(b, new Engine(), new engines.EngineFailure(boom), 13);
        assertSame(s, ctl.currentSession);
        run(b, e, new engines.EngineFailure(boom), 13);
        assertNull(ctl.currentSession);
        // The current session is stopped without cancel, and the done callback carries the
        // failure.
        assertEquals(false, got.get(0));
        assertSame(boom, ((CallbackWrapper) got.get(1)).error);
    }

    @Test
    public void settingsAppliedThenFutureSet() {
        var s = new CaptureSession();
        var o = new VideoOutput();
        var settings = new Settings();
        s.sink = got::add;
        // This output throws when settings are applied, so its completer receives the exception.
        o.sink = x -> { throw new IllegalStateException(); };
        futures.Completer ok = new futures.Completer(), failed = new futures.Completer();
        // Applies the settings to the sink and then completes the future, with no error or with
        // the thrown one.
        new TaskRunnable(s, settings, ok).run();
        new TaskRunnable(o, settings, failed).run();
        assertEquals(List.of(settings), got);
        assertTrue(ok.error == null && failed.error instanceof IllegalStateException);
    }

    @Test
    public void periodQueueUpdated() {
        var l = new PlayerListener();
        l.collector = new app.dispatch.EventCollector();
        var p = new PlayerImpl();
        p.periodUid = "b";
        l.collector.host = p;
        PeriodId a = new PeriodId("a"), b = new PeriodId("b");
        var list = new ListSource();
        // Kind 99 with an empty list records nothing. With a, b and the selected b it builds the
        // period queue.
        run(l, list, null, 99);
        list.addAll(List.of(a, b));
        run(l, list, b, 99);
        Tracker t = l.collector.tracker;
        assertEquals(List.of(a, b), t.periods);
        // a comes first, so it heads the queue. b is both selected and current because the
        // player's period uid is "b".
        assertTrue(t.headPeriod == a && t.selectedPeriod == b && t.currentPeriod == b);
        assertEquals(2, t.timelines.size());
        // Kind 0 of this dispatch TaskRunnable stores an event time under 1028 that uses the
        // current period b.
        new app.dispatch.TaskRunnable(0, l.collector).run();
        assertSame(b, l.collector.eventTimes.get(1028).periodId);
    }
}
