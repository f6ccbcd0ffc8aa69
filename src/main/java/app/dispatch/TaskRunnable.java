/*
 * Bundles many unrelated deferred jobs into one Runnable. run casts the target to whatever type
 * the kind requires and performs one action on it. The actions include ending an event collector,
 * stepping a lifecycle to pause and stop, pumping stream chunks, shutting down executors, saving a
 * string queue to preferences, loading emoji font metadata, re-submitting a camera request and
 * recreating an activity. Every throwable raised in run, checked or not, leaves unchanged through
 * sneakyThrow.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.w_2;

import audio.AudioOutput;
import audio.AudioRenderer;

import scopes.ScopeHolder;
import scopes.ScopedState;

import com.cloudwebrtc.webrtc.record.FrameCapturer;
import com.google.firebase.messaging.FirebaseMessaging;

import services.EmojiMetadata;
import services.IntentTask;

import capture.ProcessingNode;
import capture.RequestQueue;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import screens.Screen;
import screens.ScreenTransition;

import media.Branches;

import support.FontFiles;
import support.LoadCallback;
import support.MetadataReader;
import support.TraceNames;
import support.TypefaceFactory;

import coroutines.Jobs;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, against {@link #target}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 through 28 each have a case in run. Any other value runs the default, which closes
     * a codec.PendingClose.
     */
    public final int kind;
    /**
     * Must match the type the chosen kind casts to, or run fails with ClassCastException.
     */
    public final Object target;

    public TaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind 28, so run reads the TopicSync from the entry's key.
     */
    public TaskRunnable(Map.Entry entry, tasks.TaskTag tag) {
        this.kind = 28;
        this.target = entry;
    }

    private final void countDownAndFinish() {
        // Counts the gate down under its lock. A cancelled gate is left alone, and a positive
        // remainder just returns. Exactly zero calls finish. For example, remaining 1 becomes 0
        // and the gate finishes, while a further call makes it -1 and records an
        // IllegalStateException as the failure.
        sync.CountdownGate gate = (sync.CountdownGate) this.target;
        synchronized (gate.lock) {
            if (gate.cancelled) {
                return;
            }
            long remaining = gate.remaining - 1;
            gate.remaining = remaining;
            if (remaining > 0) {
                return;
            }
            if (remaining < 0) {
                IllegalStateException illegalStateException = new IllegalStateException();
                // Java monitors are reentrant, so taking gate.lock again on the same thread does
                // not block.
                synchronized (gate.lock) {
                    gate.failure = illegalStateException;
                }
                return;
            }
            gate.finish();
        }
    }

    private final void loadEmojiMetadata() {
        // A loader with no callback is skipped before any font work starts. Every later outcome
        // reaches the callback as either onLoaded or onFailed, and cleanup follows either way.
        emoji.FontLoader loader = (emoji.FontLoader) this.target;
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            fonts.FontInfo font = loader.fetchFont();
            int status = font.status;
            if (status == 2) {
                synchronized (loader.lock) {
                }
            }
            // Any status except 0 becomes an exception, which the outer catch passes to onFailed.
            if (status != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
            }
            EmojiMetadata metadata;
            try {
                int traceLevel = tracing.TraceConfig.level;
                // Trace sections must be ended in reverse order on the same thread. This outer
                // section is closed once, either after the metadata is built or in the catch
                // before rethrowing.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                fontrequest.FontFetcher fetcher = loader.fetcher;
                Context context = loader.context;
                fetcher.getClass();
                fonts.FontInfo[] fontInfos = new fonts.FontInfo[]{font};
                TypefaceFactory factory = typefaces.TypefaceHelper.impl;
                Trace.beginSection(TraceNames.sectionName("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = typefaces.TypefaceHelper.impl.create(context, fontInfos, 0);
                } finally {
                    Trace.endSection();
                }
                // Both the typeface and the mapped font file are required. Either being null ends
                // in onFailed.
                MappedByteBuffer buffer = FontFiles.map(loader.context, font.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                } catch (Throwable th) {
                    int level = tracing.TraceConfig.level;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
            } catch (Throwable th) {
                int level = tracing.TraceConfig.level;
                Trace.endSection();
                throw th;
            }
            Trace.endSection();
            // The callback is read again and null-checked under the lock, so a callback cleared in
            // the meantime receives nothing.
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.cleanup();
        } catch (Throwable th) {
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(th);
                }
            }
            loader.cleanup();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Catching Throwable lets checked exceptions out of run, such as InterruptedException from
        // take or awaitTermination. sneakyThrow rethrows them unchanged.
        try {
            switch (this.kind) {
                case 0:
                    EventCollector collector = (EventCollector) this.target;
                    // The final event goes to the listeners before the list is released.
                    collector.sendEvent(collector.currentEventTime(), 1028, new events.IndexedEvent(23));
                    collector.listeners.release();
                    return;
                case 1:
                    h0_2 processOwner = (h0_2) this.target;
                    w_2 lifecycleRegistry = processOwner.k0;
                    // ON_PAUSE is dispatched only while Y is 0. ON_STOP follows only when X is
                    // also 0 and Z is set, whether by this run or earlier, and i0 is then set.
                    if (processOwner.Y == 0) {
                        processOwner.Z = true;
                        lifecycleRegistry.e(Lifecycle.Event.ON_PAUSE);
                    }
                    if (processOwner.X == 0 && processOwner.Z) {
                        lifecycleRegistry.e(Lifecycle.Event.ON_STOP);
                        processOwner.i0 = true;
                        return;
                    }
                    return;
                case 2:
                    ((util.ListenerList) this.target).send(-1, new EventConsumer(25));
                    return;
                case 3:
                    AudioOutput output = (AudioOutput) this.target;
                    // Below 300000 nothing changes. At or above it, the renderer is flagged with
                    // resetPending and the underrun time restarts from 0.
                    if (output.underrunTime >= 300000L) {
                        ((AudioRenderer) output.listener.owner).resetPending = true;
                        output.underrunTime = 0L;
                        return;
                    }
                    return;
                case 4:
                    pump.StreamPump streamPump = (pump.StreamPump) this.target;
                    streaming.ChunkSource source = streamPump.source;
                    // A missing source or sink reports an illegal state and ends the task before
                    // any command is read.
                    if (source == null) {
                        screens.Errors.illegalState("Required value was null.");
                        return;
                    }
                    sinks.ChunkSink sink = streamPump.sink;
                    if (sink == null) {
                        screens.Errors.illegalState("Required value was null.");
                        return;
                    }
                    // While paused, block on the queue; otherwise poll and keep copying chunks.
                    int paused = 0;
                    Throwable failure;
                    while (true) {
                        LinkedBlockingQueue commands = streamPump.commands;
                        // take blocks while paused so the loop does not spin. poll returns null
                        // when no command is waiting, so copying continues.
                        pump.Command command = (pump.Command) (paused != 0 ? commands.take() : commands.poll());
                        if (command != null) {
                            if (command.equals(pump.PauseCommand.INSTANCE)) {
                                paused = 1;
                            } else if (command.equals(pump.ResumeCommand.INSTANCE)) {
                                paused = 0;
                            } else if (!(command instanceof pump.StopCommand)) {
                                if (command instanceof pump.FailCommand) {
                                    failure = ((pump.FailCommand) command).error;
                                    break;
                                } else {
                                    Branches.unreachable();
                                    return;
                                }
                            } else {
                                // A stop while running hands the command to the pump's state and
                                // ends the loop without reporting a failure.
                                streamPump.setState(new streaming.PendingAction(2, streamPump, command));
                                return;
                            }
                        }
                        if (paused == 0) {
                            try {
                                byte[] chunk = source.read();
                                // Empty chunks are read but not written. A read or write exception
                                // ends copying with that exception as the failure.
                                if (chunk.length != 0) {
                                    sink.write(chunk);
                                }
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                        } else {
                            // While paused, no chunk is read and the loop goes back to waiting on
                            // the queue.
                            continue;
                        }
                    }
                    // After a failure, the state is reset and the observer is told about the
                    // error. The pump then discards every command until a StopCommand arrives,
                    // whose token and callback complete the shutdown.
                    streamPump.setState(new pump.PumpState(0));
                    streamPump.observer.onEvent(streamPump, new pump.ErrorEvent(failure));
                    while (true) {
                        pump.Command pending = streamPump.commands.take();
                        if (pending instanceof pump.StopCommand) {
                            pump.StopCommand stop = (pump.StopCommand) pending;
                            streamPump.finish(stop.token, failure, stop.callback);
                            return;
                        }
                    }
                case 5:
                    Jobs.cancel(((ScopeHolder) this.target).scope);
                    return;
                case 6:
                    Jobs.cancel(((ScopedState) this.target).scope);
                    return;
                case 7:
                    FrameCapturer.a((FrameCapturer) this.target);
                    return;
                case 8:
                    ((channels.QueuedSink) this.target).endOfStream();
                    return;
                case 9:
                    activities.PendingRunner runner = (activities.PendingRunner) this.target;
                    Runnable runnable = runner.pending;
                    if (runnable != null) {
                        runnable.run();
                        runner.pending = null;
                        return;
                    }
                    return;
                case 10:
                    activities.DrawReporter.report((activities.DrawReporter) this.target);
                    return;
                case 11:
                    ArrayList executors = (ArrayList) this.target;
                    // All executors are interrupted first and awaited afterwards, so their
                    // shutdowns overlap. Each wait lasts up to one second, so three executors that
                    // never stop block for about three seconds.
                    Iterator it = executors.iterator();
                    while (it.hasNext()) {
                        ((ExecutorService) it.next()).shutdownNow();
                    }
                    Iterator it2 = executors.iterator();
                    while (it2.hasNext()) {
                        ((ExecutorService) it2.next()).awaitTermination(1L, TimeUnit.SECONDS);
                    }
                    return;
                case 12:
                    ExecutorService executorService = (ExecutorService) this.target;
                    executorService.shutdownNow();
                    executorService.awaitTermination(1L, TimeUnit.SECONDS);
                    return;
                case 13:
                    storage.PersistedQueue persistedQueue = (storage.PersistedQueue) this.target;
                    // Holding the queue's lock keeps the iteration from running alongside other
                    // code that locks the same queue.
                    synchronized (persistedQueue.queue) {
                        SharedPreferences.Editor edit = persistedQueue.prefs.edit();
                        String key = persistedQueue.key;
                        StringBuilder joined = new StringBuilder();
                        Iterator it3 = persistedQueue.queue.iterator();
                        // The separator follows every item, including the last. For example, "a"
                        // and "b" with "," are saved as "a,b,". An empty queue is saved as an
                        // empty string.
                        while (it3.hasNext()) {
                            joined.append((String) it3.next());
                            joined.append(persistedQueue.separator);
                        }
                        // apply writes the preferences to disk asynchronously and does not report
                        // failure.
                        edit.putString(key, joined.toString()).apply();
                    }
                    return;
                case 14:
                    IntentTask intentTask = (IntentTask) this.target;
                    Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentTask.intent.getAction() + " finishing.");
                    // Completing with null releases whatever is waiting on the intent, even though
                    // processing did not finish.
                    intentTask.completion.complete(null);
                    return;
                case 15:
                    usecases.BindingSession session = (usecases.BindingSession) this.target;
                    capture.CameraHandle camera = (capture.CameraHandle) session.camera;
                    // A session without a camera is left alone. Otherwise it is detached before
                    // its registry entries are refreshed.
                    if (camera != null) {
                        session.detach();
                        usecases.UseCaseRegistry useCaseRegistry = session.registry;
                        useCaseRegistry.getClass();
                        Set keys = session.keys;
                        synchronized (useCaseRegistry.lock) {
                            // A null key set refreshes every entry. Keys that the registry does
                            // not hold are skipped.
                            Set keySet = keys == null ? useCaseRegistry.entries.keySet() : keys;
                            Iterator it4 = keySet.iterator();
                            while (it4.hasNext()) {
                                usecases.EntryKey key = (usecases.EntryKey) it4.next();
                                if (useCaseRegistry.entries.containsKey(key)) {
                                    useCaseRegistry.refresh(useCaseRegistry.entries.get(key));
                                }
                            }
                        }
                        return;
                    }
                    return;
                case 16:
                    ((plugin.PendingCall) this.target).result.notImplemented();
                    return;
                case 17:
                    ((playback.OutputListener) this.target).signal();
                    return;
                case 18:
                    scheduling.Scheduler scheduler = (scheduling.Scheduler) this.target;
                    Jobs.launchBlocking(new scopes.ScopeBlock(scheduler, null, 10));
                    return;
                case 19:
                    loadEmojiMetadata();
                    return;
                case 20:
                    Runnable runnable2 = (Runnable) this.target;
                    // The raised priority stays on the calling thread after the runnable returns.
                    android.os.Process.setThreadPriority(-3);
                    runnable2.run();
                    return;
                case 21:
                    RequestQueue requestQueue = (RequestQueue) this.target;
                    // The request that just ran is cleared, and a queued one is submitted under
                    // the same lock. That way, a request set as next is either submitted here or
                    // left in place, never both.
                    synchronized (requestQueue.lock) {
                        requestQueue.pending = null;
                        capture.Request next = requestQueue.next;
                        if (next != null) {
                            requestQueue.next = null;
                            requestQueue.submit(next);
                        }
                    }
                    return;
                case 22:
                    ((ProcessingNode) this.target).release();
                    return;
                case 23:
                    countDownAndFinish();
                    return;
                case 24:
                    ((io.flutter.plugin.platform.t_2) this.target).d(false);
                    return;
                case 25:
                    Activity activity = (Activity) this.target;
                    // A finishing activity is not recreated. From API level 28 the plain recreate
                    // is used directly.
                    if (activity.isFinishing()) {
                        return;
                    }
                    Handler handler = recreation.ActivityRecreator.mainHandler;
                    Method method = recreation.ActivityRecreator.relaunchMethod;
                    int i4 = Build.VERSION.SDK_INT;
                    if (i4 >= 28) {
                        activity.recreate();
                        return;
                    }
                    // The reflective path needs the relaunch method on API levels 26 and 27, and
                    // on any level at least one of the two hooks. Otherwise the plain recreate at
                    // the end runs.
                    if ((i4 != 26 && i4 != 27 || method != null)
                            && (recreation.ActivityRecreator.primaryHook != null || recreation.ActivityRecreator.fallbackHook != null)) {
                        try {
                            Object token = recreation.ActivityRecreator.tokenField.get(activity);
                            if (token != null) {
                                Object thread = recreation.ActivityRecreator.threadField.get(activity);
                                if (thread != null) {
                                    Application application = activity.getApplication();
                                    recreation.RecreationCallbacks callbacks = new recreation.RecreationCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    // The callbacks are registered and the first task is posted
                                    // before the relaunch.
                                    handler.post(new runnables.PairTask(14, callbacks, token));
                                    // Only API levels 26 and 27 call the relaunch method. Other
                                    // levels call recreate inside the same setup.
                                    int relaunch = i4 != 26 && i4 != 27 ? 0 : 1;
                                    try {
                                        if (relaunch != 0) {
                                            Integer num = 0;
                                            Boolean bool = Boolean.FALSE;
                                            method.invoke(thread, token, null, null, num, bool, null, null, bool, bool);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Posted in finally, so this second task with the
                                        // application and callbacks is queued even if the relaunch
                                        // throws.
                                        handler.post(new runnables.PairTask(15, application, callbacks));
                                    }
                                    return;
                                }
                            }
                        } catch (Throwable unused) {
                            // Any failure falls back to a plain recreate below.
                        }
                    }
                    // Reached when the token or thread is null, when a reflective call throws, or
                    // when the conditions above are not met.
                    activity.recreate();
                    return;
                case 26:
                    Screen screen = (Screen) this.target;
                    screen.host.controller.restoreState(screen.savedState);
                    // Cleared after restoring, so a later run does not restore the same state
                    // again.
                    screen.savedState = null;
                    return;
                case 27:
                    Iterator it5 = ((ScreenTransition) this.target).listeners.iterator();
                    if (it5.hasNext()) {
                        throw casts.CastErrors.nextCastError(it5);
                    }
                    return;
                case 28:
                    services.TopicSync topicSync = ((services.SyncKey) ((Map.Entry) this.target).getKey()).sync;
                    // The messaging instance is called only when isReady is true. Otherwise this
                    // kind does nothing.
                    if (topicSync.isReady()) {
                        ((FirebaseMessaging) topicSync.messaging).m();
                        return;
                    }
                    return;
                default:
                    ((codec.PendingClose) this.target).execute();
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site, T is inferred as RuntimeException, so the compiler accepts the rethrow
        // of any throwable. The method never returns normally.
        throw (T) thrown;
    }
}
