/*
 * Runs DispatchTask one kind code at a time against stubs and checks the effect each kind leaves:
 * forwarded metrics events, session and analytics updates, result hand-offs, lifecycle observers,
 * value callbacks, file results, playlist refresh, camera shutdown, rebind order and app instance
 * deletion. Each run executes on the test thread, so effects are asserted right after.
 */
package app.dispatch;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.Intent;
import android.media.metrics.*;
import android.net.Uri;
import android.os.HandlerThread;

import camera.*;
import channel.ResultSender;
import com.cloudwebrtc.webrtc.audio.AudioSwitchManager;
import com.cloudwebrtc.webrtc.utils.*;
import completion.Callback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playlist.*;
import services.ValueSource;
import work.Value;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * A fresh task per call, so no state carries from one run to the next.
     */
    static void run(int kind, Object target, Object payload) {
        new DispatchTask(kind, target, payload).run();
    }

    @Test
    public void mediaMetricsEvents() {
        var calls = new ArrayList<String>();
        // The proxy records method name and first argument of every call; the ternary discards
        // add's boolean so the handler returns null.
        var service = (IMediaMetricsManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IMediaMetricsManager.class}, (p, m, a) -> calls.add(m.getName() + " " + a[0]) ? null : null);
        var reporter = new MediaMetricsReporter(new PlaybackSession("s1", new MediaMetricsManager(service, 0)));
        run(0, reporter, new TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_AUDIO).build());
        new DispatchTask(reporter, new NetworkEvent.Builder().build()).run();
        new DispatchTask(reporter, new PlaybackErrorEvent.Builder().setException(new Exception()).build()).run();
        run(3, reporter, new PlaybackMetrics.Builder().build());
        run(4, reporter, new PlaybackStateEvent.Builder().build());
        assertEquals(asList("reportTrackChangeEvent s1", "reportNetworkEvent s1", "reportPlaybackErrorEvent s1",
                "reportPlaybackMetrics s1", "reportPlaybackStateEvent s1"), calls);
    }

    @Test
    public void sessionEvents() {
        var task = new app.tasks.SessionTask();
        task.session = new session.SessionState();
        var event = new session.TrackEvent();
        run(5, task, event);
        // Kind 5 is expected to append the event to the owner's mediaState.
        assertEquals(asList(event), task.session.owner.mediaState);
        EventCollector collector = task.session.owner.mailbox = new EventCollector();
        collector.tracker.headPeriod = new periods.PeriodId();
        collector.listeners.add(new StatsListener());
        run(6, task, new session.LockHolder());
        // Kind 6 is expected to record, under flag 1013, an event time whose period is the
        // tracker's head period, compared by identity.
        assertSame(collector.tracker.headPeriod, collector.eventTimes.get(1013).periodId);
        collector.listeners.add("not a listener");
        // A String in the listener list makes the next kind 6 run fail with ClassCastException
        // instead of being skipped.
        assertThrows(ClassCastException.class, () -> run(6, task, new session.LockHolder()));
    }

    @Test
    public void handOffsAndLifecycleObserver() {
        var switcher = new AudioSwitchManager();
        run(9, switcher, String.class);
        var sender = new ResultSender();
        run(10, new AnyThreadResult(sender), "r");
        run(11, new AnyThreadSink(sender), "e");
        refs.Pair current = new refs.Pair(), previous = new refs.Pair();
        Value one = new Value(), two = new Value();
        current.value = one;
        previous.value = two;
        // Kind 13 takes a target and payload of the same pair type; both values are expected to
        // end up released.
        run(13, current, previous);
        var handler = new services.IntentHandler();
        var intent = new Intent();
        run(14, handler, intent);
        var sink = new stream.Sink();
        var pipe = new Pipe();
        // Kind 22 with no target and kind 25 with pipe both feed sink, which is expected to accept
        // null and then pipe.
        run(22, null, sink);
        run(25, pipe, sink);
        Closeable first = new Closeable(), second = new Closeable();
        // Kind 24 is expected to close first when given as target and second when given as
        // payload.
        run(24, first, null);
        run(24, new Closeable(), second);
        var bridge = new Bridge();
        var event = new camera.Event();
        run(26, bridge, event);
        var host = new network.SocketWriter();
        // Kind 12 registers an observer on host; calling it with ON_STOP is expected to record
        // null, the owner and the event.
        run(12, host, null);
        androidx.lifecycle.LifecycleOwner owner = () -> host.lifecycle;
        host.observers.get(0).onStateChanged(owner, androidx.lifecycle.Lifecycle.Event.ON_STOP);
        assertEquals(asList(String.class, asList("r", "e"), true, true, intent, asList(null, pipe), true, true, event,
                asList(null, owner, androidx.lifecycle.Lifecycle.Event.ON_STOP)), asList(switcher.selectedOutput, sender.sent, one.released, two.released,
                handler.handled.get(0), sink.accepted, first.closed, second.closed, bridge.published.get(0), host.stateChanges.get(0)));
    }

    @Test
    public void valueSourceAndStage() {
        Callback done = new Callback(), failed = new Callback();
        var error = new IOException();
        run(15, (ValueSource) () -> 42, done);
        // The thrown IOException is expected in failed.failure as the same instance, and 42 in
        // done.result.
        run(15, (ValueSource) () -> { throw error; }, failed);
        assertEquals(asList(42, error), asList(done.result, failed.failure));
        var stage = new Stage();
        // Kind 16 needs stage.runner set; with it null the run throws NullPointerException, and
        // once set the run must simply not throw.
        assertThrows(NullPointerException.class, () -> run(16, null, stage));
        stage.runner = new Runner();
        run(16, new filter.FilterSet(), stage);
    }

    @Test
    public void fileResults() {
        var sink = new files.ResultSink();
        run(17, sink, Uri.parse("file:///a/b.txt"));
        run(18, sink, new IOException("disk full"));
        // Kind 17 reports the Uri's path, /a/b.txt, and kind 18 prefixes the exception message
        // with Error while saving file.
        assertEquals(asList("/a/b.txt", "Error while saving file: disk full"), sink.results);
        var reader = new files.FileReader();
        // success throws OutOfMemoryError, and kind 19 is expected to turn it into the
        // out_of_memory message recorded in sent.
        reader.result = new ResultSender() { public void success(Object result) { throw new OutOfMemoryError(); } };
        run(19, reader, "bytes");
        assertEquals(asList("out_of_memory: Selected files are too large to load into memory."), reader.result.sent);
    }

    @Test
    public void playlist() {
        var uri = Uri.parse("u");
        var item = new tracker.Item();
        var runner = new TaskRunner();
        runner.tracker.items.put(uri, item);
        var downloader = new Downloader();
        (downloader.source = new core.Link()).target = runner;
        var download = new Download();
        download.uri = uri;
        run(20, downloader, download);
        item.loadPending = true;
        // Kind 20 is expected to refresh the item found through download.uri, and kind 21 to clear
        // loadPending and record uri as loaded.
        run(21, item, uri);
        assertEquals(asList(true, false, uri), asList(item.refreshed, item.loadPending, item.loaded));
    }

    @Test
    public void cameraPresence() throws Exception {
        var session = new CameraSession();
        var buffer = new presence.Buffer();
        buffer.active = true;
        buffer.pending.add("frame");
        var presence = new app.tasks.StateHolder();
        presence.running = new AtomicBoolean(true);
        var job = new work.JobHandle();
        presence.current = job;
        var handle = new resource.Releasable();
        var managed = new core.ManagedValue();
        managed.source.handle = () -> handle;
        var lazy = new util.LazyValue(() -> managed);
        // Forces the lazy value to be created before kind 23 runs; the test then expects managed
        // closed.
        lazy.getValue();
        session.guard.buffer = buffer;
        session.guard.holder = presence;
        session.guard.lazyValue = lazy;
        session.thread = new HandlerThread("camera");
        session.thread.start();
        var executor = Executors.newSingleThreadExecutor();
        session.executor = new TrackingExecutor(executor);
        future.Completer completer = new future.Completer(), again = new future.Completer();
        run(23, session, completer);
        // The second run with a new completer must still complete it, while handle.releases stays
        // 1, so the release happens only once.
        run(23, session, again);
        assertEquals(asList(false, 0, true, null, true, true, true, 1, true), asList(buffer.active, buffer.pending.size(),
                job.cancelled, presence.current, managed.closed, executor.isShutdown(), completer.done, handle.releases, again.done));
    }

    @Test
    public void rebindOrderAndPendingRequest() {
        var binding = new binding.ServiceBinding();
        var order = new Callback();
        // The nested kind 15 task reports whether, when it runs, the worker is stopped, the state
        // released and state.lock held by this thread; a true result means all three held.
        run(27, binding, new DispatchTask(15, (ValueSource) () ->
                binding.worker.stopped && binding.state.released && Thread.holdsLock(binding.state.lock), order));
        assertEquals(true, order.result);
        var controller = new binding.TrackController();
        controller.pendingMode = "mode";
        var request = new request.PageLoadRequest();
        run(28, controller, request);
        // Kind 28 is expected to store the request with the pending mode and 0 as one entry.
        assertEquals(asList(request, "mode", 0), controller.pending.get());
    }

    @Test
    public void appInstanceDelete() {
        new apps.AppInstance("a");
        Callback deleted = new Callback(), unknown = new Callback(), failed = new Callback();
        // After kind 29 deletes a, getInstance throws IllegalStateException; kind -1 on the
        // deleted name still completes with Empty.INSTANCE, and kind 99 with a null target fails
        // its callback with NullPointerException instead of throwing.
        run(29, "a", deleted);
        run(-1, "a", unknown);
        run(99, null, failed);
        assertThrows(IllegalStateException.class, () -> apps.AppInstance.getInstance("a"));
        assertEquals(asList(util.Empty.INSTANCE, util.Empty.INSTANCE), asList(deleted.result, unknown.result));
        assertTrue(failed.failure instanceof NullPointerException);
    }
}
