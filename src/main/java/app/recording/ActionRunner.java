/*
 * Runs one deferred recording-side action, selected by kind over two stored arguments, for callers
 * that need a no-argument Function0. Kinds 0 to 13 each cast both arguments and forward them to a
 * recorder, a callback, a camera manager, a stream sink, a result handler or a method channel,
 * then return Unit. Any other kind collects tags under a node scope's root and returns that
 * result. Stream branches do nothing when their sink is null, and the two guarded result-handler
 * branches report a thrown Exception instead of letting it escape.
 */
package app.recording;

import android.hardware.camera2.CameraManager;

import app.dispatch2.ResultHandler;

import camera.AvailabilityListener;
import camera.AvailabilityMonitor;
import camera.ReferenceAdapter;
import camera.RtpInfo;
import camera.StateChange;

import channel.Reply;

import java.util.List;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lookup.TagLookup;

import messaging.ResultSink;
import messaging.StreamSink;

import nodes.NodeScope;

import plugin.RecorderBridge;

import settings.RecordConfig;
import settings.RecordState;

import status.StatusStreamHandler;

import stream.ByteStreamHandler;

/**
 * Function0 counterpart of the dispatcher. The kind selects the branch, and arg1 and arg2 must
 * match the types that branch casts to.
 */
public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public ActionRunner(int i, Object obj, Object other) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = other;
    }

    /**
     * Stores the function and result handler for kind 11 (a Function1 consumer) or kind 12 (a
     * Function0 producer), so the kind passed must be one of those for the casts to succeed.
     */
    public ActionRunner(Function invocable, ResultHandler resultHandler, RecorderBridge recorderBridge, int i) {
        this.kind = i;
        this.arg1 = invocable;
        this.arg2 = resultHandler;
    }

    @Override
    public final Object invoke() {
        // Starts null and stays null unless a branch fills it: the error details in kinds 7 and 9,
        // or a non-Unit producer result in kind 12. Each call takes exactly one branch, so no
        // value carries over between branches.
        Object fallback = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (this.kind) {
            case 0:
                RecordingController recordingController = (RecordingController) first;
                Throwable th = (Throwable) second;
                recordingController.recorder.onError(th);
                return unit;
            case 1:
                ((CallbackAdapter) first).invoke(second);
                return unit;
            case 2:
                ((CallbackAdapter) first).invoke((StateChange) second);
                return unit;
            case 3:
                ((CameraManager) first).unregisterAvailabilityCallback((AvailabilityListener) second);
                return unit;
            case 4:
                AvailabilityMonitor availabilityMonitor = (AvailabilityMonitor) first;
                RtpInfo rtpInfo = (RtpInfo) second;
                // Kinds 3, 4 and 5 all unregister a camera availability callback, and kind 4
                // reaches the manager through the monitor instead of taking it directly.
                availabilityMonitor.cameraManager.unregisterAvailabilityCallback(rtpInfo);
                return unit;
            case 5:
                ((CameraManager) first).unregisterAvailabilityCallback((RtpInfo) second);
                return unit;
            case 6:
                ByteStreamHandler byteStreamHandler = (ByteStreamHandler) first;
                byte[] bytes = (byte[]) second;
                StreamSink sink = byteStreamHandler.sink;
                // With a null sink the bytes are dropped, and nothing is buffered here.
                if (sink != null) {
                    sink.success(bytes);
                }
                return unit;
            case 7:
                ByteStreamHandler failingHandler = (ByteStreamHandler) first;
                Exception exc = (Exception) second;
                StreamSink failingSink = failingHandler.sink;
                if (failingSink != null) {
                    // The message falls back to toString when getMessage is null, and the details
                    // carry the cause's toString or stay null. For example, an IOException with no
                    // message and no cause sends code "-1", its toString, and null.
                    String message = exc.getMessage();
                    if (message == null) {
                        message = exc.toString();
                    }
                    Throwable cause = exc.getCause();
                    if (cause != null) {
                        fallback = cause.toString();
                    }
                    failingSink.error("-1", message, fallback);
                }
                return unit;
            case 8:
                StatusStreamHandler statusHandler = (StatusStreamHandler) first;
                RecordState recordState = (RecordState) second;
                StreamSink statusSink = (StreamSink) statusHandler.sink;
                if (statusSink != null) {
                    statusSink.success(recordState.toMessage());
                }
                return unit;
            // Repeats kind 7's error mapping, but for the status sink.
            case 9:
                StatusStreamHandler failingStatusHandler = (StatusStreamHandler) first;
                Exception statusError = (Exception) second;
                StreamSink statusErrorSink = (StreamSink) failingStatusHandler.sink;
                if (statusErrorSink != null) {
                    String statusMessage = statusError.getMessage();
                    if (statusMessage == null) {
                        statusMessage = statusError.toString();
                    }
                    Throwable statusCause = statusError.getCause();
                    if (statusCause != null) {
                        fallback = statusCause.toString();
                    }
                    statusErrorSink.error("-1", statusMessage, fallback);
                }
                return unit;
            case 10:
                ((Reply) ((ResultHandler) first).target).success(second);
                return unit;
            case 11:
                Function1 consumer = (Function1) first;
                ResultHandler resultHandler = (ResultHandler) second;
                try {
                    // The consumer receives a bound reference to resultHandler.success, so it may
                    // deliver its result later. Only an Exception thrown during this call is
                    // caught and reported.
                    consumer.invoke(new ReferenceAdapter(1, resultHandler, ResultSink.class, "success", "success(Ljava/lang/Object;)V", 0, 0, 6));
                } catch (Exception e) {
                    RecorderBridge.reportError(resultHandler, e);
                }
                return unit;
            case 12:
                Function0 producer = (Function0) first;
                ResultHandler invokeHandler = (ResultHandler) second;
                try {
                    Object invoke = producer.invoke();
                    // A Unit result is sent as null, and any other value, for example a String, is
                    // sent as is.
                    if (!Intrinsics.areEqual(invoke, unit)) {
                        fallback = invoke;
                    }
                    invokeHandler.success(fallback);
                } catch (Exception e) {
                    RecorderBridge.reportError(invokeHandler, e);
                }
                return unit;
            case 13:
                RecorderBridge recorderBridge = (RecorderBridge) first;
                RecordConfig recordConfig = (RecordConfig) second;
                // Kotlin's map plus lets right-hand entries win, so sampleRate, numChannels and
                // bitRate override same-named keys in extras before the map is sent as
                // onConfigChanged.
                recorderBridge.methodPort.invokeMethod("onConfigChanged", MapsKt.plus(recordConfig.extras, MapsKt.mapOf(
                        new Pair("sampleRate", recordConfig.sampleRate), new Pair("numChannels", recordConfig.numChannels),
                        new Pair("bitRate", recordConfig.bitRate))), null);
                return unit;
            default:
                // Every kind outside 0 to 13, including negatives, lands here, and this is the
                // only branch whose return value is not Unit.
                NodeScope nodeScope = (NodeScope) first;
                List list = (List) second;
                return TagLookup.collect(nodeScope.root, list);
        }
    }
}
