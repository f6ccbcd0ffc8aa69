/*
 * Runnable with four actions chosen by kind, each reading target, value and number as different
 * types. Kind 0 starts a background Flutter engine for background messaging: it creates the
 * engine, looks up the Dart callback from number, opens a method channel with the executor as
 * handler, and runs the callback with the app bundle path. Kind 1 reports event 26 with value and
 * number to the player's analytics collector, and also sends event 26 on player.n when value is
 * the player's current T. Kind 2 reports a completed capture sequence to a camera callback, and
 * any other kind calls s on a g1_2 owner. DeferredTask creates the kind 0 instance.
 */
package app.dispatch2;

import android.content.res.AssetManager;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;

import b0.g1_2;
import b0.j1_2;

import app.tasks.VideoEventDispatcher;

import d9.a0_2;

import db.r;

import io.flutter.view.FlutterCallbackInformation;

import java.util.concurrent.atomic.AtomicBoolean;

import t7.ea_2;

import v2.g0_2;

import z2.t_2;
import z2.y_2;

public final class DispatchTask implements Runnable {

    public final Object target;
    public final Object value;
    public final int kind;
    public final long number;

    public DispatchTask(Object target, Object value, long number, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.number = number;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        long number = this.number;
        Object value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    a0_2 executor = (a0_2) target;
                    v3.n_2 loader = (v3.n_2) value;
                    // The bundle path comes from the loader's e field and, with the assets, goes
                    // into the p3.c_2 used to run the callback.
                    String bundlePath = (String) ((d9.q_2) loader.e).c;
                    AssetManager assets = ea_2.a.getAssets();
                    // A true flag on executor.Y skips engine creation entirely.
                    if (!((AtomicBoolean) executor.Y).get()) {
                        Log.i("FLTFireBGExecutor", "Creating background FlutterEngine instance.");
                        executor.j0 = new ta.c_2(ea_2.a);
                        // number is the callback handle; an unregistered handle gives null,
                        // leaving the engine created but with no channel or Dart entry run.
                        FlutterCallbackInformation information = FlutterCallbackInformation.lookupCallbackInformation(number);
                        if (information == null) {
                            Log.e("FLTFireBGExecutor", "Failed to find registered callback");
                        } else {
                            k.j messenger = ((ta.c_2) executor.j0).c;
                            r channel = new r(messenger, "plugins.flutter.io/firebase_messaging_background");
                            executor.i0 = channel;
                            // The executor is set as the channel's handler before the callback
                            // starts, so calls arriving from Dart have a receiver.
                            channel.b(executor);
                            messenger.c(new p3.c_2(assets, bundlePath, information, 17, false));
                        }
                    }
                    return;
                }
            case 1:
                {
                    t_2 listener = ((VideoEventDispatcher) target).listener;
                    String unused = g0_2.a;
                    y_2 player = listener.X;
                    app.dispatch.EventCollector analytics = player.t;
                    app.dispatch.EventTime eventTime = analytics.currentEventTime();
                    analytics.sendEvent(eventTime, 26, new app.dispatch.ValueConsumer(eventTime, value, number));
                    // Reference comparison: the extra send happens only when value is the very
                    // object held in player.T.
                    if (player.T == value) {
                        player.n.send(26, new x1.b_2(24));
                    }
                    return;
                }
            case 2:
                {
                    t.o_2 callbackHolder = (t.o_2) target;
                    CameraCaptureSession session = (CameraCaptureSession) value;
                    // -1 is passed as the sequence id and number as the last frame number.
                    callbackHolder.a.onCaptureSequenceCompleted(session, -1, number);
                    return;
                }
            default:
                ((g1_2) target).s((j1_2) value, number);
                return;
        }
    }
}
