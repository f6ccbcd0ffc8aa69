/*
 * Runnable whose kind selects one of three actions, with the shared Object fields cast back to the
 * types its constructor stored. Kind 0, built by the first constructor, initialises the loader
 * with the application context and then schedules a DispatchTask of kind 0 carrying the same
 * executor, loader and callback handle. Kind 0 either posts that task to the handler or hands it,
 * through xa.a_2, to the loader's executor service. Kind 1 calls e on the g1_2 owner, and any
 * other kind calls j, each passing the stored item, time and callback.
 */
package app.dispatch2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b0.g1_2;
import b0.i1_2;
import b0.j1_2;
import b0.q1_2;

import d9.a0_2;

import java.util.concurrent.ExecutorService;

import l2.r;

import t7.ea_2;

public final class DeferredTask implements Runnable {

    public final Object target;
    public final long value;
    public final Object arg;
    public final Object extra;
    public final int kind;

    /**
     * Always sets kind 0; the callback handle travels on in value.
     */
    public DeferredTask(a0_2 executor, v3.n_2 loader, Handler handler, long callbackHandle) {
        this.kind = 0;
        this.target = executor;
        this.arg = loader;
        this.extra = handler;
        this.value = callbackHandle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                a0_2 executor = (a0_2) this.target;
                v3.n_2 loader = (v3.n_2) this.arg;
                Handler handler = (Handler) this.extra;
                loader.e(ea_2.a);
                Context context = ea_2.a;
                DispatchTask startTask = new DispatchTask(executor, loader, this.value, 0);
                // Only runs on the main thread, and only after loader.d is set; either failure
                // goes to r.u with its message instead.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    if (((n0.e) loader.d) != null) {
                        // When loader.b is set the start task is posted straight to the handler;
                        // otherwise xa.a_2 receives the loader, context, handler and task and runs
                        // on loader.g.
                        if (loader.b) {
                            handler.post(startTask);
                        } else {
                            ((ExecutorService) loader.g).execute(new xa.a_2(loader, context, handler, startTask, 0));
                        }
                    } else {
                        r.u("ensureInitializationComplete must be called after startInitialization");
                    }
                } else {
                    r.u("ensureInitializationComplete must be called on the main thread");
                }
                break;
            case 1:
                ((g1_2) this.target).e((j1_2) this.arg, this.value, (i1_2) this.extra);
                break;
            default:
                ((g1_2) this.target).j((j1_2) this.arg, this.value, (c0.p_2) this.extra);
                break;
        }
    }

    /**
     * kind 1 makes run call e with the callback cast to i1_2, and kinds other than 0 and 1 call j
     * with it cast to c0.p_2.
     */
    public DeferredTask(g1_2 owner, j1_2 item, long time, q1_2 callback, int kind) {
        this.kind = kind;
        this.target = owner;
        this.arg = item;
        this.value = time;
        this.extra = callback;
    }
}
