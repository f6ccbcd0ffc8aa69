/*
 * Carries an action code, a target and two untyped arguments, and run() switches on the code to
 * perform one of many unrelated deferred actions. These include releasing an AudioTrack,
 * completing messaging registration or token deletion, loading an emoji font, routing a push
 * message, finishing view transitions, and forwarding renderer, controller and scheduler calls.
 * The three-argument constructors and the event-scheduler constructor fix the code at 17, 19 or
 * 12; the others take it from the caller. Arguments are cast inside run(), so each caller must
 * supply objects of the types its code expects. Any code outside 0 to 20 runs the default branch.
 */
package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import frames.FrameRequest;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

import audio.AudioOutput;

import util.FontProviders;
import support.LoadCallback;
import util.ProcessState;

public final class TaskRunnable implements Runnable
{
	// Selects which action run() performs.
	public final int kind;
	/**
	 * The object the action works on; for code 7 it instead holds the error, which may be null.
	 */
	public final Object target;
	public final Object arg1;
	public final Object arg2;

	public TaskRunnable(capture.CaptureSession target, storage.Settings settings, futures.Completer completer)
	{
		this.kind = 17;
		Map map = Collections.EMPTY_MAP;
		this.target = target;
		this.arg1 = settings;
		this.arg2 = completer;
	}

	/**
	 * Only the frame and the extra object are kept; codes 14 and 15 rebuild the load request from
	 * the frame when run.
	 */
	public TaskRunnable(controllers.ControllerHub target, app.pageload.LoadRequest request, FrameRequest frame, Object o, int id)
	{
		this.kind = id;
		this.target = target;
		this.arg1 = frame;
		this.arg2 = o;
	}

	public TaskRunnable(transport.EventScheduler target, events.EventTarget eventTarget, fragments.WorkQueue queue, events.EventRecord route)
	{
		this.kind = 12;
		this.target = target;
		this.arg1 = eventTarget;
		this.arg2 = route;
	}

	/**
	 * General form, used by callers whose code reads target, arg1 and arg2 without a dedicated
	 * constructor.
	 */
	public TaskRunnable(Object target, Object result2, Object o, int id)
	{
		this.kind = id;
		this.target = target;
		this.arg1 = result2;
		this.arg2 = o;
	}

	public TaskRunnable(output.VideoOutput target, storage.Settings settings, futures.Completer completer)
	{
		this.kind = 19;
		Map map = Collections.EMPTY_MAP;
		this.target = target;
		this.arg1 = settings;
		this.arg2 = completer;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void run()
	{
		switch (kind)
		{
			case 0:
			{
				final AudioTrack audioTrack = (AudioTrack)this.target;
				final Handler doneHandler = (Handler)this.arg1;
				final util.ListenerList callback = ((util.ListenerList)this.arg2);

				// The finally block runs even if flush or release throws, so the callback is still
				// posted and the pending count still drops.
				try
				{
					audioTrack.flush();
					audioTrack.release();
				}
				finally
				{
					// The callback is posted only while the handler's looper thread is alive;
					// otherwise it is skipped.
					if (doneHandler.getLooper().getThread().isAlive())
					{
						doneHandler.post(new app.dispatch.TaskRunnable(2, callback));
					}

					synchronized (AudioOutput.releaseLock)
					{
						// pendingReleaseCount counts track releases not yet finished. When this
						// release brings it from 1 to 0, the shared release executor is shut down
						// and its field cleared, and both steps happen under releaseLock.
						int deadTrackLevel = AudioOutput.pendingReleaseCount - 1;
						AudioOutput.pendingReleaseCount = deadTrackLevel;

						if (deadTrackLevel == 0)
						{
							AudioOutput.releaseExecutor.shutdown();
							AudioOutput.releaseExecutor = null;
						}
					}
				}
				return;
			}
			case 1:
			{
				final FirebaseMessagingService messagingService = ((FirebaseMessagingService)this.target);
				final Intent registerIntent = (Intent)this.arg1;
				final async.TaskSource tcs1 = ((async.TaskSource)this.arg2);

				// The task source is completed with null even when handling the intent throws, so
				// anything waiting on it is released either way.
				try {
					messagingService.b(registerIntent);
				} finally {
					tcs1.setResult(null);
				}
				return;
			}
			case 2:
			{
				final FirebaseMessaging firebaseMessaging = ((FirebaseMessaging)this.target);
				final async.TaskSource l = (async.TaskSource)this.arg1;
				final holders.ValueHolder result1 = ((holders.ValueHolder)this.arg2);

				firebaseMessaging.getClass();

				try
				{
					rpc.MessagingRpc h = firebaseMessaging.d;
					boolean usesProxy = h.usesProxy();
					// The proxy path is taken only when a proxy is in use and the service version
					// meets a fixed minimum. Otherwise a "delete" request goes through the
					// tracker, with the proxy flag passed along.
					if (usesProxy && ((gms.ServiceInfo)h.serviceInfo).versionCode() >= 261200000)
					{
						ExecutorService executor = services.TaskExecutors.newExecutor();
						async.Deferred task = ((installations.IdProvider)h.idSource).fetchId().thenCompose(executor, new services.ProxyContinuation(h, executor, 0)).thenCompose(executor, new services.ProxyResultContinuation(h, 0));
						// Blocks this thread until the chained task finishes; a failure is thrown
						// into the catch below and reported on l.
						util.TaskWaiter.await(task);
					}
					else
					{
						app.dispatch.Tracker i01 = (app.dispatch.Tracker) h.tracker;
						i01.getClass();
						Bundle bundle = new Bundle();
						bundle.putString("delete", "1");
						async.Deferred request = i01.send(gms.ServiceInfo.senderId((apps.AppHandle)i01.source), bundle, usesProxy);
						async.Deferred task = request.thenApply(new mappers.ResultMapper(0), new callbacks.Callback(16, i01));
						util.TaskWaiter.await(task);
					}
					FirebaseMessaging.e(firebaseMessaging.b).C(firebaseMessaging.f(), gms.ServiceInfo.senderId(firebaseMessaging.a));

					// Success is reported before the final call with the held value. Any exception
					// raised earlier in the try goes to setException instead.
					l.setResult(null);

					firebaseMessaging.i((String) result1.value, true);
				}
				catch (Exception exception)
				{
					l.setException(exception);
				}

				return;
			}
			case 3:
			{
				final emoji.FontRequestLoader emojiCompat = (emoji.FontRequestLoader)this.target;
				final LoadCallback loadCallback = ((LoadCallback)this.arg1);
				final ThreadPoolExecutor executor = ((ThreadPoolExecutor)this.arg2);

				try
				{
					final fonts.FontConfig p = FontProviders.find(emojiCompat.context);
					// A missing provider is turned into an exception so it reaches the same
					// failure path as any other load error.
					if (p == null)
					{
						throw new RuntimeException("EmojiCompat font provider not available on this device.");
					}
					emoji.FontLoader persistent = p.loader;
					// The pool is assigned under the loader's lock before load is started.
					synchronized (persistent.lock)
					{
						persistent.executor = executor;
					}
					p.loader.load(new fonts.LoadCallbackAdapter(loadCallback, executor));
				}
				catch (Throwable throwable)
				{
					// On any failure the callback is told and the pool is shut down.
					loadCallback.onFailed(throwable);
					executor.shutdown();
				}
				return;
			}
			case 4:
			{
				final services.PushMessage message = ((services.PushMessage)this.target);
				final Context context = ((Context)this.arg1);
				final BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)this.arg2;
				HashMap receiverMap = FlutterFirebaseMessagingReceiver.a;

				try
				{
					// Messages that carry a notification are stored before routing.
					if (message.notification() != null)
					{
						storage.MessageStore.getInstance().store(message);
					}
					// In the foreground, the message goes to the shared bus, which is created on
					// first use. In the background, the message is marshalled to bytes and sent to
					// the background service.
					if (ProcessState.isInForeground(context))
					{
						if (plugin.MessageBus.instance == null)
						{
							plugin.MessageBus.instance = new plugin.MessageBus();
						}
						plugin.MessageBus.instance.post(message);
					}
					else
					{
						Intent intent = new Intent(context, FlutterFirebaseMessagingBackgroundService.class);

						Parcel parcel = Parcel.obtain();
						message.writeToParcel(parcel, 0);
						intent.putExtra("notification", parcel.marshall());
						parcel.recycle();

						BaseBundle bundle = message.data;
						// The original priority is preferred, with the plain priority key as
						// fallback. Only "high" gives high priority; "normal", null or any other
						// value gives false.
						String priorityFromIntent = bundle.getString("google.original_priority");
						if (priorityFromIntent == null)
						{
							priorityFromIntent = bundle.getString("google.priority");
						}

						boolean isHighPriority = true;
						if (!"high".equals(priorityFromIntent))
						{
							"normal".equals(priorityFromIntent);
							isHighPriority = false;
						}
						FlutterFirebaseMessagingBackgroundService.d(context, intent, isHighPriority);
					}
				}
				finally
				{
					// The broadcast is always finished, whether routing succeeds or throws.
					pendingResult.finish();
				}
				return;
			}
			case 5:
			{
				ViewGroup viewGroup = ((ViewGroup)this.target);

				// The view transition is ended first, then the controller is told the transition
				// is complete.
				viewGroup.endViewTransition(((View)this.arg1));
				fragments.TransitionController fragmentManager = ((fragments.TransitionController)((fragments.TransitionInfo)this.arg2).operation.controller);
				fragmentManager.complete(((fragments.TransitionInfo)this.arg2));

				return;
			}
			case 6:
			{
				final sessions.SessionStage stage = ((sessions.SessionStage)this.target);
				final String name = ((String)this.arg1);
				final sessions.Entry entry = ((sessions.Entry)this.arg2);
				sessions.SessionState sessionConfig = (sessions.SessionState) stage.host.state;
				sessions.SessionController controller = sessionConfig.controller;

				// The name is always recorded and refresh always runs. The cache entry and dirty
				// flag are updated only when the entry has a result.
				sessionConfig.currentName = name;
				sessions.EntryResult entryResult = entry.result();
				if (entryResult != null)
				{
					sessions.Registry registry = controller.registry;
					int id = entry.id();
					registry.cache.entries.put(id, entryResult);
					controller.dirty = true;
				}

				controller.refresh();
				return;
			}
			case 7:
			{
				controllers.QueryRequest request = ((controllers.QueryRequest)this.arg1);
				List continuations = ((List)this.arg2);
				Throwable error = ((Throwable)this.target);

				// A non-null error goes to onError; otherwise the list in arg2 is delivered to
				// onResult.
				if (error != null)
				{
					request.callback.onError(error);
				}
				else
				{
					request.callback.onResult(continuations);
				}

				return;
			}
			case 8:
			{
				final ArrayList candidates = ((ArrayList)this.target);
				final androidx.lifecycle.d0_2 observer = (androidx.lifecycle.d0_2)this.arg1;
				final String key = (String)this.arg2;

				try
				{
					// Scans for the first candidate whose key equals the given key and attaches
					// the observer to its state. It returns at that match even when the state is
					// null, and an IllegalArgumentException from attaching is swallowed.
					int size = candidates.size();
					for (int index = 0; index < size; index++)
					{
						controllers.Controller info = (controllers.Controller)candidates.get(index);
						if (kotlin.jvm.internal.Intrinsics.areEqual(info.key(), key))
						{
							androidx.lifecycle.b0_2 controllerLiveData = info.state();
							if (controllerLiveData != null)
							{
								controllerLiveData.j(observer);
							}
							return;
						}
					}
				}
				catch (IllegalArgumentException ignored)
				{
					// The observer could not be attached; nothing else to do.
				}

				return;
			}
			case 9:
			{
				// Codes 9 to 11 forward their three values unchanged to static renderer methods.
				EglRenderer.f((EglRenderer)this.target, (CountDownLatch)this.arg1, (EglRenderer.FrameListener)this.arg2);
				return;
			}
			case 10:
			{
				EglRenderer.b((EglRenderer)this.target, (CountDownLatch)this.arg1, (EglRenderer.RenderListener)this.arg2);
				return;
			}
			case 11:
			{
				VideoFileRenderer.d((VideoFileRenderer)this.target, (VideoFrame.I420Buffer)this.arg1, (VideoFrame)this.arg2);
				return;
			}
			case 12:
			{
				transport.EventScheduler dispatcher = (transport.EventScheduler)this.target;
				events.EventTarget event = (events.EventTarget)this.arg1;
				String backendName = event.backendName;
				events.EventRecord route = (events.EventRecord)this.arg2;

				dispatcher.getClass();
				Logger logger = transport.EventScheduler.logger;

				try {
					// An unregistered backend name is logged and nothing is scheduled.
					backends.Backend backend = dispatcher.backends.get(backendName);
					if (backend == null) {
						String msg = "Transport backend '" + backendName + "' is not registered";
						logger.warning(msg);
						new IllegalArgumentException(msg);
					}
					else
					{
						// The backend decorates the record before the job is queued, so the job
						// carries the decorated record rather than the original one.
						final events.EventRecord newRoute = ((uploads.UploadBackend) backend).decorate(route);

						dispatcher.workQueue.enqueue(new jobs.ScheduledJob(dispatcher, event, newRoute, 5));
					}
				} catch (Exception e) {
					// Any failure while scheduling is logged, not rethrown.
					logger.warning("Error scheduling event " + e.getMessage());
				}
				return;
			}
			case 13:
			{
				video.VideoComponent videoComponent = (video.VideoComponent)this.target;
				engines.Engine engine = (engines.Engine)this.arg1;
				engines.EngineEvent synthesis = (engines.EngineEvent)this.arg2;
				app.recording.RecordingController controller = videoComponent.recordingController;
				Throwable reason = ((engines.EngineFailure)synthesis).cause;

				controller.getClass();
				Objects.requireNonNull(engine);
				Objects.requireNonNull(reason);

				app.recording.RecordingSession session = controller.currentSession;
				// Acts only when the failed engine belongs to the current session. The session is
				// cleared before finishSession runs, so a later event from the same engine is
				// ignored.
				if (session != null && engine == session.engine)
				{
					controller.currentSession = null;
					app.recording.RecordingController.finishSession(controller, session, false, reason, new app.recording.ActionRunner(0, controller, reason), 2);
				}

				return;
			}
			case 14:
			{
				controllers.ControllerHub controllerHub = (controllers.ControllerHub)this.target;
				FrameRequest frame = (FrameRequest)this.arg1;
				callbacks.StartListener listener = (callbacks.StartListener)this.arg2;

				// Codes 14 and 15 both rebuild a load request from the stored frame, then start or
				// stop it on the hub.
				controllerHub.start(app.pageload.LoadRequest.from(frame), listener);
				return;
			}
			case 15:
			{
				controllers.ControllerHub controllerHub = (controllers.ControllerHub)this.target;
				FrameRequest frame = (FrameRequest)this.arg1;
				threads.ThreadTask threadTask = (threads.ThreadTask)this.arg2;

				controllerHub.stop(app.pageload.LoadRequest.from(frame), threadTask);
				return;
			}
			case 16:
			{
				final capture.CaptureSession activity = (capture.CaptureSession)this.target;
				final Runnable r = (Runnable)this.arg1;
				final Runnable pauseRunnable = (Runnable)this.arg2;

				// Codes 16 and 20 run r when the owner is active and pauseRunnable otherwise;
				// exactly one of the two runs.
				if (activity.active)
				{
					r.run();
				}
				else
				{
					pauseRunnable.run();
				}

				return;
			}
			case 17:
			{
				final capture.CaptureSession activity = (capture.CaptureSession)this.target;
				final storage.Settings initValue = (storage.Settings)this.arg1;
				final Map emptyMap = Collections.emptyMap();
				final futures.Completer result = ((futures.Completer)this.arg2);

				try {
					// Only RuntimeException is caught, and it is passed to the completer; success
					// completes it with null. Code 19 follows the same pattern.
					activity.sink.apply(initValue);
					result.set(null);
				} catch (RuntimeException e) {
					result.setException(e);
				}
				return;
			}
			case 18:
			{
				final capture.CaptureFrame frame = ((capture.CaptureFrame)this.arg1);
				final Map.Entry entry = (Map.Entry)this.arg2;

				((graph.GraphBuilder)this.target).addEntry(frame, entry);

				return;
			}
			case 19:
			{
				final output.VideoOutput videoOutput = (output.VideoOutput)this.target;
				final storage.Settings initValue = (storage.Settings)this.arg1;
				final Map emptyMap = Collections.emptyMap();
				final futures.Completer result = ((futures.Completer)this.arg2);

				try {
					videoOutput.sink.apply(initValue);
					result.set(null);
				} catch (RuntimeException e) {
					result.setException(e);
				}
				return;
			}
			case 20:
			{
				final output.VideoOutput videoOutput = (output.VideoOutput)this.target;
				final Runnable r = (Runnable)this.arg1;
				final Runnable pauseRunnable = (Runnable)this.arg2;

				if (videoOutput.active)
				{
					r.run();
				}
				else
				{
					pauseRunnable.run();
				}

				return;
			}
			default:
			{
				player.PlayerListener prospector = (player.PlayerListener)this.target;
				collect.ListSource decisions = (collect.ListSource)this.arg1;
				graph.PeriodId result0 = (graph.PeriodId)this.arg2;
				app.dispatch.EventCollector doneCallValue = prospector.collector;
				// The list passed in replaces the tracker's periods. Head and selected periods are
				// set only when the list is non-empty: for a list of two periods, the head becomes
				// the first and the selected becomes result0.
				collect.ArrayFixedList orphans = decisions.toList();
				app.dispatch.Tracker ar = doneCallValue.tracker;
				playback.PlaybackHost layoutManager = doneCallValue.host;

				layoutManager.getClass();
				ar.getClass();

				ar.periods = collect.FixedList.copyOf(orphans);
				if (!orphans.isEmpty())
				{
					ar.headPeriod = (graph.PeriodId)orphans.get(0);
					result0.getClass();
					ar.selectedPeriod = result0;
				}
				// The current period is computed only when it is still unset, from the host, the
				// new list, the head and the source.
				if ((graph.PeriodId)ar.currentPeriod == null)
				{
					ar.currentPeriod = app.dispatch.Tracker.findCurrentPeriod(layoutManager, (collect.FixedList)ar.periods, (graph.PeriodId)ar.headPeriod, (playback.Period)ar.source);
				}
				// The tracker is then updated with the player's current timeline, after the period
				// fields are set.
				ar.update(((player.PlayerImpl)layoutManager).currentTimeline());

				break;
			}
		}
	}
}
