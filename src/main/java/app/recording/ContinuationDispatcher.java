/*
 * Holds the continuation logic that runs when recordings, shares, jobs, futures, layouts and
 * dispatched tasks finish, with kind choosing which stored pair is used and how the callback's
 * argument is read. Most branches take a Throwable that is null on success and route it to fail,
 * cancel or complete on the target. Kinds 8, 10, 11 and the default branch detach, unregister or
 * remove something whatever the cause. Every branch returns Unit except kind 5, which builds a
 * recorder, and kind 9, which returns a placed element.
 */
package app.recording;

import android.content.Context;

import app.dispatch2.DispatchTask2;

import async.CompletableTask;
import async.JobState;
import async.PendingValue;

import audio.Handle;

import capture.Coordinator;
import capture.Participant;

import channel.Reply;

import checks.Failures;

import core.Outcome;

import events.Event;
import events.OnceListener;

import futures.FutureSetter;

import geometry.Bounds;

import handlers.HandlerDispatcher;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import layout.Placed;
import layout.Placement;

import plugin.RecorderBridge;

import recorder.ContextRecorder;
import recorder.EngineRecorder;
import recorder.FailureEvent;

import refs.FunctionRef;

import settings.RecordConfig;

import share.ShareCall;

import sharing.ShareSession;

import signals.Emitter;

import ui.Element;

import work.AwaiterGroup;
import work.JobRegistry;

/**
 * One Function1 serves many callbacks. The kind picks the branch, and arg1 and arg2 must hold the
 * types that branch casts to, or invoke throws ClassCastException.
 */
public final class ContinuationDispatcher implements Function1 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public ContinuationDispatcher(int i, Object obj, Object other) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = other;
    }

    /**
     * Builds kind 1 with the arguments swapped relative to the general constructor: the holder
     * goes in arg1 and the consumer in arg2, matching the casts in case 1.
     */
    public ContinuationDispatcher(Function1 consumer, Ref.ObjectRef holder) {
        this.kind = 1;
        this.arg2 = consumer;
        this.arg1 = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each kind selects one completion callback over the two stored arguments.
        switch (this.kind) {
            case 0:
                RecordingController recordingController = (RecordingController) this.arg1;
                Function1 consumer = (Function1) this.arg2;
                String str = (String) obj;
                ((Handle) recordingController.audioContext.handle).release();
                consumer.invoke(str);
                break;
            case 1:
                Function1 resultConsumer = (Function1) this.arg2;
                Ref.ObjectRef holder = (Ref.ObjectRef) this.arg1;
                Exception exc = (Exception) obj;
                // A throwable saved earlier in the holder takes precedence over the exception
                // passed now. For example, when holder.element is null, the passed exception is
                // what reaches the consumer.
                Throwable stored = (Throwable) holder.element;
                resultConsumer.invoke(stored != null ? stored : exc);
                break;
            case 2:
                EngineRecorder engineRecorder = (EngineRecorder) this.arg1;
                FailureEvent failureEvent = (FailureEvent) this.arg2;
                Throwable recorderError = (Throwable) obj;
                engineRecorder.reportFailure(failureEvent.subject, recorderError, failureEvent.detail);
                break;
            case 3:
                OnceListener onceListener = (OnceListener) this.arg1;
                Emitter emitter = (Emitter) this.arg2;
                Event event = (Event) obj;
                // Calling getClass here only forces a NullPointerException on a null argument.
                event.getClass();
                // The compareAndSet from true to false lets exactly one call emit while the
                // listener is armed. Later calls find false and skip the emit.
                if (onceListener.armed.compareAndSet(true, false)) {
                    emitter.emit(event);
                }
                return Unit.INSTANCE;
            case 4:
                ShareCall shareCall = (ShareCall) this.arg1;
                Reply reply = (Reply) this.arg2;
                Object outcomeValue = ((Outcome) obj).value;
                // A null failure means success, and the value must then be Unit or the cast
                // throws. On failure, the session is marked closed and its pending result cleared
                // before the error reply is sent.
                Throwable failure = Outcome.exceptionOf(outcomeValue);
                if (failure == null) {
                    Unit unit = (Unit) outcomeValue;
                } else {
                    ShareSession shareSession = (ShareSession) shareCall.session;
                    shareSession.closed.set(true);
                    shareSession.pendingResult = null;
                    reply.error("Share failed", failure.getMessage(), failure);
                }
                return Unit.INSTANCE;
            case 5:
                Context context = (Context) this.arg1;
                RecorderBridge recorderBridge = (RecorderBridge) this.arg2;
                RecordConfig recordConfig = (RecordConfig) obj;
                recordConfig.getClass();
                // When contextBased is set, a context recorder is built. Otherwise an engine
                // recorder is built and given a two-argument reference to the bridge's
                // onCaptureEvent as its event callback.
                return recordConfig.contextBased ? new ContextRecorder(context, recordConfig) : new EngineRecorder(recordConfig, new FunctionRef(2, recorderBridge, RecorderBridge.class, "onCaptureEvent", "onCaptureEvent(Lcom/llfbandit/record/record/recorder/engine/CaptureEngine;Lcom/llfbandit/record/record/recorder/engine/CaptureEvent;)V", 0, 0, 3));
            case 6:
                PendingValue pendingValue = (PendingValue) this.arg1;
                CompletableTask completableTask = (CompletableTask) this.arg2;
                Throwable completionError = (Throwable) obj;
                pendingValue.getClass();
                completableTask.getClass();
                // A null error means success, so the task completes with the pending value's
                // result. A CancellationException cancels the task, and any other throwable fails
                // it.
                if (completionError != null) {
                    if (!(completionError instanceof CancellationException)) {
                        completableTask.fail(completionError);
                    } else {
                        completableTask.cancel((CancellationException) completionError);
                    }
                } else {
                    completableTask.complete(pendingValue.completedValue());
                }
                return Unit.INSTANCE;
            case 7:
                FutureSetter futureSetter = (FutureSetter) this.arg1;
                // arg2 is cast to CompletableTask but used only as a JobState, so it must be a
                // CompletableTask. The future is then set, cancelled or failed by the same null,
                // cancellation or other rule as kind 6.
                JobState jobState = (CompletableTask) this.arg2;
                Throwable jobError = (Throwable) obj;
                if (jobError != null) {
                    if (jobError instanceof CancellationException) {
                        futureSetter.setCancelled();
                    } else {
                        futureSetter.setException(jobError);
                    }
                } else {
                    futureSetter.set(jobState.currentResult());
                }
                return Unit.INSTANCE;
            case 8:
                Coordinator coordinator = (Coordinator) this.arg1;
                Participant participant = (Participant) this.arg2;
                Throwable detachCause = (Throwable) obj;
                // The participant is detached whatever the cause, including null.
                coordinator.members.detach(participant);
                break;
            case 9:
                HashMap hashMap = (HashMap) this.arg1;
                Placement placement = (Placement) this.arg2;
                Element element = (Element) obj;
                element.getClass();
                // A missing key and a key mapped to null both take the illegalState path.
                // Otherwise the element is attached at the stored start and end.
                Object found = hashMap.get(element);
                if (found != null) {
                    Bounds bounds = (Bounds) found;
                    Placed placed = element.attach(placement, bounds.start, bounds.end);
                    placed.getClass();
                    return placed;
                }
                Failures.illegalState("Required value was null.");
                return null;
            case 10:
                HandlerDispatcher handlerDispatcher = (HandlerDispatcher) this.arg1;
                DispatchTask2 dispatchTask2 = (DispatchTask2) this.arg2;
                Throwable removalCause = (Throwable) obj;
                // Removes any posts of the task still queued on the handler, whatever the cause.
                handlerDispatcher.handler.removeCallbacks(dispatchTask2);
                break;
            case 11:
                List list = (List) this.arg1;
                AwaiterGroup awaiterGroup = (AwaiterGroup) this.arg2;
                Throwable groupError = (Throwable) obj;
                // Every awaiter in the list gets the same outcome: each fails with the error, or
                // each completes with Unit on success. An empty list changes nothing.
                if (groupError != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((CompletableTask) it.next()).fail(groupError);
                    }
                } else {
                    Iterator pending = list.iterator();
                    while (pending.hasNext()) {
                        ((CompletableTask) pending.next()).complete(Unit.INSTANCE);
                    }
                }
                // The awaiters are removed under the group's lock, and only after every task in
                // the list has been completed or failed.
                synchronized (awaiterGroup.lock) {
                    awaiterGroup.awaiters.removeAll(list);
                }
                break;
            default:
                // Any kind other than 0 to 11 reaches here and removes the finished job from the
                // registry under its lock, whatever the cause.
                JobRegistry jobRegistry = (JobRegistry) this.arg1;
                JobState finishedJob = (JobState) this.arg2;
                Throwable finishCause = (Throwable) obj;
                synchronized (jobRegistry.lock) {
                    jobRegistry.jobs.remove(finishedJob);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
