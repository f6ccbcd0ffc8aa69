/*
 * Bundles an integer kind with a target and a payload so that a single Runnable type can carry
 * many unrelated deferred actions, chosen when run executes. Each branch casts target and payload
 * to the types that branch expects and calls into them, so a kind paired with the wrong objects
 * fails with ClassCastException. Kind 7 reads the routed audio device and posts a kind-8 task to
 * the router's handler, which applies the route change there. Kind 27 runs another DispatchTask
 * nested in its payload under a lock. Any kind outside 0–28 falls to the default branch, which
 * deletes an app instance named by target.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.LifecycleEventObserver;

import app.tasks.DeviceFactory;
import app.tasks.RouteController;
import app.tasks.RoutingChangeListener;
import app.tasks.SessionTask;
import app.tasks.StateHolder;

import apps.AppInstance;

import audio.AudioSettings;

import binding.LockedState;
import binding.ServiceBinding;
import binding.TrackController;

import camera.Bridge;
import camera.CameraSession;
import camera.Closeable;
import camera.Event;
import camera.Pipe;
import camera.Runner;
import camera.Stage;
import camera.TrackingExecutor;

import channel.ResultSender;

import com.cloudwebrtc.webrtc.audio.AudioSwitchManager;
import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;

import common.Tags;

import completion.Callback;
import completion.Result;

import core.Link;
import core.ManagedValue;

import files.FileReader;
import files.ResultSink;

import filter.FilterSet;

import future.Completer;

import periods.PeriodId;

import network.SocketWriter;

import playlist.Download;
import playlist.Downloader;
import playlist.TaskRunner;

import presence.Buffer;
import presence.Guard;

import refs.Pair;

import request.PageLoadRequest;

import resource.Releasable;

import service.ServiceHolder;

import services.AudioDeviceRouter;
import services.IntentHandler;
import services.ValueSource;

import session.LockHolder;
import session.SessionState;
import session.TrackEvent;

import stream.Sink;

import tracker.Item;

import ui.ComponentHost;
import ui.Payload;

import util.Empty;
import util.LazyValue;

import work.Cancellable;
import work.JobHandle;
import work.Jobs;
import work.Value;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

// Runs one of several deferred actions, selected by kind, on a target and a payload.
public final class DispatchTask implements Runnable {
    /**
     * Picks the branch in run; 0–28 select a case, and any other value runs the default instance
     * deletion.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * The caller must pair kind with matching types, e.g. kind 17 needs a ResultSink target and a
     * Uri payload, while the default branch needs a String target and a Callback payload.
     */
    public DispatchTask(int kindIn, Object target, Object payload) {
        kind = kindIn;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind 1, so run forwards the event to reportNetworkEvent.
     */
    public DispatchTask(MediaMetricsReporter reporter, NetworkEvent event) {
        kind = 1;
        this.target = reporter;
        this.payload = event;
    }

    /**
     * Fixes kind 2, so run forwards the error to reportPlaybackError.
     */
    public DispatchTask(MediaMetricsReporter reporter, PlaybackErrorEvent event) {
        kind = 2;
        this.target = reporter;
        this.payload = event;
    }

    // Stops the worker, then runs the queued task while holding the state lock.
    private final void releaseAndRun() {
        ServiceBinding binding = (ServiceBinding) target;
        DispatchTask next = (DispatchTask) payload;
        // The worker is stopped before the lock is taken; release and the nested run then happen
        // inside one synchronized block, so other code locking on state.lock cannot run between
        // them.
        binding.worker.stop();
        LockedState state = binding.state;
        synchronized (state.lock) {
            state.release();
            next.run();
            return;
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MediaMetricsReporter.reportTrackChange((MediaMetricsReporter) target, (TrackChangeEvent) payload);
                return;
            case 1:
                MediaMetricsReporter.reportNetworkEvent((MediaMetricsReporter) target, (NetworkEvent) payload);
                return;
            case 2:
                MediaMetricsReporter.reportPlaybackError((MediaMetricsReporter) target, (PlaybackErrorEvent) payload);
                return;
            case 3:
                MediaMetricsReporter.reportPlaybackMetrics((MediaMetricsReporter) target, (PlaybackMetrics) payload);
                return;
            case 4:
                MediaMetricsReporter.reportPlaybackState((MediaMetricsReporter) target, (PlaybackStateEvent) payload);
                return;
            case 5:
                SessionTask sessionTask = (SessionTask) target;
                TrackEvent trackEvent = (TrackEvent) payload;
                SessionState sessionState = sessionTask.session;
                String tag = Tags.TAG;
                // Submits the track event against the media state of the session's owner.
                PageLoadRequest.submit(sessionState.owner.mediaState, trackEvent);
                return;
            case 6:
                SessionTask lockedTask = (SessionTask) target;
                LockHolder lockHolder = (LockHolder) payload;
                // Acquire and release the lock so that any current holder finishes first.
                synchronized (lockHolder) {
                }
                // Only after the empty lock block above does this post event 1013, timed at the
                // tracker's head period, through the owner's mailbox.
                SessionState lockedState = lockedTask.session;
                String lockedTag = Tags.TAG;
                EventCollector mailbox = lockedState.owner.mailbox;
                mailbox.sendEvent(mailbox.eventTimeFor((PeriodId) mailbox.tracker.headPeriod), 1013, new EventConsumer(0));
                return;
            case 7:
                AudioDeviceRouter router = (AudioDeviceRouter) target;
                // getRoutedDevice can return null when nothing is routed; in that case no task is
                // posted.
                AudioDeviceInfo device = ((AudioRouting) payload).getRoutedDevice();
                // Re-posting as kind 8 moves the route update onto the router's handler thread
                // instead of the caller's.
                if (device != null) {
                    ((Handler) router.handler).post(new DispatchTask(8, router, device));
                }
                return;
            case 8:
                AudioDeviceRouter router2 = (AudioDeviceRouter) target;
                AudioDeviceInfo toNotify = (AudioDeviceInfo) payload;
                // Acts only when a listener is set and route state exists; the equals check skips
                // repeats, so the same device reported twice triggers one update.
                if ((RoutingChangeListener) router2.listener != null) {
                    StateHolder routeState = ((RouteController) ((ServiceHolder) router2.owner).service).routeState;
                    if (routeState != null && !toNotify.equals((AudioDeviceInfo) routeState.current)) {
                        // current is set before update is called, so the device passed to
                        // DeviceFactory and the stored current device are the same object.
                        routeState.current = toNotify;
                        routeState.update(DeviceFactory.create((Context) routeState.context,
                                (AudioSettings) routeState.attributes,
                                toNotify));
                    }
                }
                return;
            case 9:
                AudioSwitchManager.a((AudioSwitchManager) target, (Class) payload);
                return;
            case 10:
                AnyThreadResult.b((AnyThreadResult) target, payload);
                return;
            case 11:
                AnyThreadSink.a((AnyThreadSink) target, payload);
                return;
            case 12:
                ComponentHost host = (SocketWriter) target;
                Payload pendingPayload = (Payload) payload;
                // Each run of this kind adds another observer; running it twice makes
                // handleStateChange fire twice per lifecycle event.
                host.lifecycle.addObserver((LifecycleEventObserver) (source, event) ->
                        ComponentHost.handleStateChange(pendingPayload, host, source, event));
                return;
            case 13:
                Pair currentRef = (Pair) target;
                Pair previousRef = (Pair) payload;
                // Both pair values are released, current first, then previous.
                Jobs.release((Value) currentRef.value);
                Jobs.release((Value) previousRef.value);
                return;
            case 14:
                ((IntentHandler) target).handle((Intent) payload);
                return;
            case 15:
                final ValueSource valueSource = (ValueSource) target;
                final Callback valueCallback = (Callback) payload;
                // An Exception from get goes to fail instead of escaping run; Errors still
                // propagate to whoever runs the task.
                try {
                    valueCallback.complete(valueSource.get());
                } catch (Exception failure) {
                    valueCallback.fail(failure);
                }
                return;
            case 16:
                FilterSet filterSet = (FilterSet) target;
                Stage stage = (Stage) payload;
                Set listToWhitelist = new HashSet<>();
                if (filterSet != null) {
                    listToWhitelist.addAll(filterSet.entries);
                }
                Runner runner = (Runner) stage.runner;
                runner.getClass();
                return;
            case 17:
                Uri savedUri = (Uri) payload;
                ResultSink resultSink = (ResultSink) target;
                // Delivers the path part of the saved Uri; for a Uri with no path component this
                // is null.
                resultSink.deliver(savedUri.getPath());
                return;
            case 18:
                // Reports a fixed message and passes the exception message, which may be null, as
                // the detail.
                IOException saveError = (IOException) payload;
                ((ResultSink) target).fail("Error while saving file", saveError.getMessage());
                return;
            case 19:
                ResultSender resultSender = ((FileReader) target).result;
                Object loaded = payload;
                // Only OutOfMemoryError thrown while sending is turned into the out_of_memory
                // error; other throwables propagate.
                try {
                    resultSender.success(loaded);
                } catch (OutOfMemoryError e) {
                    resultSender.error("out_of_memory",
                            "Selected files are too large to load into memory.",
                            null);
                }
                return;
            case 20:
                Downloader downloader = (Downloader) target;
                Download download = (Download) payload;
                Link link = downloader.source;
                // Looks up the tracker item by the download's Uri and forces a refresh; if no item
                // is stored for that Uri, the cast yields null and the call throws
                // NullPointerException.
                Uri playlistUri = download.uri;
                ((Item) ((TaskRunner) link.target).tracker.items.get(playlistUri)).refresh(true);
                return;
            case 21:
                Item item = (Item) target;
                Uri uri = (Uri) payload;
                // The pending flag is cleared before loadNow runs, so the item is no longer marked
                // pending once this task has started the load.
                item.loadPending = false;
                item.loadNow(uri);
                return;
            case 22:
                Result taskResult = (Result) target;
                ((Sink) payload).accept(taskResult);
                return;
            case 23:
                CameraSession cameraSession = (CameraSession) target;
                Completer completer = (Completer) payload;
                Guard guard = cameraSession.guard;
                // getAndSet makes the teardown below run once per guard; a later call skips
                // straight to thread shutdown and still completes the completer.
                if (!((AtomicBoolean) guard.stopped).getAndSet(true)) {
                    Buffer buffer = (Buffer) guard.buffer;
                    // The buffer is marked inactive first, then its latest value, count and
                    // pending entries are cleared under its lock.
                    buffer.active = false;
                    synchronized (buffer.lock) {
                        buffer.latest = null;
                        buffer.count = 0;
                        buffer.pending.clear();
                    }
                    StateHolder presence = (StateHolder) guard.holder;
                    presence.getClass();
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // compareAndSet lets only the caller that flips running from true to false
                    // cancel the job and clear current.
                    if (((AtomicBoolean) presence.running).compareAndSet(true, false)) {
                        Cancellable collectionJob = (JobHandle) presence.current;
                        if (collectionJob != null) {
                            collectionJob.cancel(null);
                        }
                        presence.current = null;
                    }
                    // The managed value is closed only if it was ever created, so teardown never
                    // builds it just to close it.
                    if (((LazyValue) guard.lazyValue).isInitialized()) {
                        ManagedValue managed = (ManagedValue) ((LazyValue) guard.lazyValue).getValue();
                        synchronized (managed.lock) {
                            // A second close of the same managed value throws
                            // IllegalStateException rather than releasing the handle twice.
                            if (managed.closed) {
                                throw new IllegalStateException("Check failed.");
                            }
                            ((Releasable) managed.source.handle.get()).release();
                            managed.closed = true;
                        }
                    }
                }
                // When a thread exists, a TrackingExecutor is shut down under its lock, skipped if
                // already shut down, and then the thread is told to quit.
                if (cameraSession.thread != null) {
                    Executor executor = cameraSession.executor;
                    if (executor instanceof TrackingExecutor) {
                        TrackingExecutor trackingExecutor = (TrackingExecutor) executor;
                        synchronized (trackingExecutor.lock) {
                            if (!trackingExecutor.delegate.isShutdown()) {
                                trackingExecutor.delegate.shutdown();
                            }
                        }
                    }
                    cameraSession.thread.quit();
                }
                // The completer is set to null on every path through this case, including when
                // teardown already happened.
                completer.set(null);
                return;
            case 24:
                Closeable first = (Closeable) target;
                Closeable second = (Closeable) payload;
                // first is closed unconditionally and must be non-null; second is optional and
                // closed after it.
                first.close();
                if (second != null) {
                    second.close();
                }
                return;
            case 25:
                Pipe pipe = (Pipe) target;
                ((Sink) payload).accept(pipe);
                return;
            case 26:
                Bridge bridge = (Bridge) target;
                bridge.publish((Event) payload);
                return;
            case 27:
                releaseAndRun();
                return;
            case 28:
                TrackController controller = (TrackController) target;
                PageLoadRequest loadRequest = (PageLoadRequest) payload;
                // Builds a request from the load request with the controller's pendingMode and 0,
                // and stores it as the pending request.
                controller.pending.set(controller.buildRequest(loadRequest, controller.pendingMode, 0));
                return;
            default:
                String name = (String) target;
                Callback callback = (Callback) payload;
                Empty empty = Empty.INSTANCE;
                try {
                    // IllegalStateException from either getInstance or delete counts as success,
                    // so a missing or already-deleted instance still completes the callback with
                    // Empty.
                    AppInstance.getInstance(name).delete();
                    callback.complete(empty);
                } catch (IllegalStateException alreadyDeleted) {
                    callback.complete(empty);
                } catch (Exception failure) {
                    callback.fail(failure);
                }
        }
    }
}
