/*
 * Packs many unrelated single-argument callbacks into one class. The constructor stores an integer
 * kind and a target, and invoke switches on kind to cast both the target and the argument to the
 * types that branch expects. Several branches complete or signal a waiting object when a Throwable
 * arrives. Others queue the argument, test a capture result against allowed values, apply a new
 * rotation to a use case, or create a camera graph. Kind and target must agree, since a mismatch
 * fails with ClassCastException only when invoke runs. Kinds 7, 9, 11, 14, 15 and 17 return their
 * own value, and the rest return Unit.
 */
package app.recording;

import android.hardware.camera2.CaptureResult;
import android.util.Size;

import b0.b0_2;

import c0.p_2;
import c0.u3_2;
import c0.v3_2;
import c0.x3_2;

import ed.q_2;

import i0.h0_2;
import i0.k0_2;
import i0.w_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import o0.d1_2;
import o0.e0_2;
import o0.o2_2;

import oa.r;

import t7.gc;

import tc.j1_2;

import app.pageload.CameraPipeHolder;
import app.pageload.v0_2;

// Single-argument callback whose behaviour is selected by kind.
public final class CallbackAdapter implements Function1 {
    /**
     * Selects the branch invoke takes. Values 0 to 17 have their own case, and any other value
     * falls to the default, which treats target as a list.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its required type depends on kind.
     */
    public final Object target;

    /**
     * Builds the kind 14 callback, which runs two v8.i_2 operations with key on the preferences
     * passed to invoke; the store argument is not kept.
     */
    public CallbackAdapter(v8.i_2 store, String key) {
        this.kind = 14;
        this.target = key;
    }

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Behaves like the two-argument constructor; obj2 is not stored.
     */
    public CallbackAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0:
                {
                    s9.f_2 listener = (s9.f_2) target;
                    String str = (String) p;
                    // The string argument is ignored, and only a is called on the listener.
                    listener.a();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The throwable is ignored, so S is called with Unit whether or not a failure
                    // was reported.
                    j1_2 job = (tc.n_2) target;
                    Throwable th = (Throwable) p;
                    job.S(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    x3_2 owner = (x3_2) target;
                    Throwable th = (Throwable) p;
                    owner.b.S(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    u3_2 owner = (u3_2) target;
                    c0.b_2 event = (c0.b_2) p;
                    // getClass serves as a null check on the event before it is wrapped in a v3_2
                    // and passed to l on owner.e.e.
                    event.getClass();
                    ((vc.h_2) owner.e.e).l(new v3_2(event));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    cd.c_2 channel = (cd.c_2) target;
                    Throwable th = (Throwable) p;
                    // The completion cause is dropped, and e is called with null either way.
                    channel.e(null);
                    return Unit.INSTANCE;
                }
            // Appends the argument to the target's deque, so arguments are kept in arrival order;
            // kind 6 does the same with a different target type.
            case 5:
                ((kotlin.collections.ArrayDeque) ((a5.h_2) target).j0).addLast(p);
                return Unit.INSTANCE;
            case 6:
                ((kotlin.collections.ArrayDeque) ((a3.k_2) target).f).addLast(p);
                return Unit.INSTANCE;
            case 7:
                {
                    w_2 holder = (w_2) target;
                    Void v = (Void) p;
                    // Ignores the Void argument and returns the holder's m field.
                    return holder.m;
                }
            case 8:
                {
                    q_2 owner = (q_2) target;
                    // Unboxing throws NullPointerException on a null argument. True signals the
                    // optional listener and is a no-op when it is unset; false calls d on the
                    // owner.
                    if ((Boolean) p) {
                        ed.j listener = owner.e;
                        if (listener != null) {
                            listener.a();
                        }
                    } else {
                        owner.d();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // The target maps each capture-result key to its accepted values, and the
                    // result matches only if every key's value in result.X is in its list.
                    Map<CaptureResult.Key<?>, List<Integer>> map = (Map) target;
                    p_2 result = (p_2) p;
                    result.getClass();
                    Iterator<Map.Entry<CaptureResult.Key<?>, List<Integer>>> it = map.entrySet().iterator();
                    boolean allMatch;
                    // The loop stops at the first mismatch, so an empty map yields true. Example:
                    // with a key K mapped to [2, 4], X holding 4 under K gives true and X holding
                    // 1 gives false.
                    while (true) {
                        if (it.hasNext()) {
                            Map.Entry<CaptureResult.Key<?>, List<Integer>> entry = it.next();
                            CaptureResult.Key<?> key = entry.getKey();
                            List<Integer> value = entry.getValue();
                            result.getClass();
                            key.getClass();
                            if (!CollectionsKt.contains(value, result.X.get(key))) {
                                allMatch = false;
                                break;
                            }
                        } else {
                            allMatch = true;
                            break;
                        }
                    }
                    return Boolean.valueOf(allMatch);
                }
            case 10:
                {
                    // Applies the integer p as the use case's rotation. Nothing happens when no
                    // use case is set, and the configuration is rebuilt only when the value
                    // differs.
                    r owner = (r) target;
                    int intValue = (Integer) p;
                    k0_2 useCase = owner.o;
                    if (useCase != null) {
                        int current = ((d1_2) useCase.h).v(-1);
                        boolean changed;
                        if (current != -1 && current == intValue) {
                            changed = false;
                        } else {
                            // Starts a builder from the stored config f, and previous is read from
                            // that builder's config, so it can differ from the value read from h.
                            o2_2 builder = useCase.l(useCase.f);
                            d1_2 config = (d1_2) builder.b();
                            int previous = config.v(-1);
                            if (previous == -1 || previous != intValue) {
                                h0_2 typedBuilder = (h0_2) builder;
                                // Builders of kind 0 and 1 write p under key s only; any other
                                // builder kind writes it under both s and t.
                                switch (typedBuilder.a) {
                                    case 0:
                                        typedBuilder.b.q(d1_2.s, intValue);
                                        break;
                                    case 1:
                                        typedBuilder.b.q(d1_2.s, intValue);
                                        break;
                                    default:
                                        {
                                            o0.j1_2 options = typedBuilder.b;
                                            options.q(d1_2.s, intValue);
                                            options.q(d1_2.t, intValue);
                                            break;
                                        }
                                }
                            }
                            // The size is swapped only when both values are set and differ,
                            // comparing gc.b of each. Example: if gc.b gives 0 and 90, then |90 -
                            // 0| % 180 = 90 and 640x480 becomes 480x640; 0 and 180 give 0, so the
                            // size stays.
                            if (previous != -1 && intValue != -1 && previous != intValue) {
                                int previousDegrees = gc.b(previous);
                                // A quarter turn swaps the stored width and height.
                                if (Math.abs(gc.b(intValue) - previousDegrees) % 180 == 90) {
                                    // No swap happens when the config holds no size under v.
                                    Size size = (Size) config.b(d1_2.v, null);
                                    if (size != null) {
                                        h0_2 typedBuilder = (h0_2) builder;
                                        Size rotated = new Size(size.getHeight(), size.getWidth());
                                        switch (typedBuilder.a) {
                                            case 0:
                                                typedBuilder.b.q(d1_2.v, rotated);
                                                break;
                                            case 1:
                                                typedBuilder.b.q(d1_2.v, rotated);
                                                break;
                                            default:
                                                typedBuilder.b.q(d1_2.v, rotated);
                                                break;
                                        }
                                    }
                                }
                            }
                            // The built config becomes f. h is then recomputed through o with the
                            // attached camera's o(), or simply set to f when d() returns no
                            // camera.
                            useCase.f = builder.b();
                            e0_2 camera = useCase.d();
                            if (camera == null) {
                                useCase.h = useCase.f;
                            } else {
                                useCase.h = useCase.o(camera.o(), useCase.e, useCase.j_2);
                            }
                            changed = true;
                        }
                        if (changed) {
                            useCase.I();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    f.c_2 supplier = (f.c_2) target;
                    // The argument only gets a null check, and the supplier's result is returned.
                    p.getClass();
                    return supplier.invoke();
                }
            case 12:
                {
                    jb.c_2 result = (jb.c_2) target;
                    Throwable th = (Throwable) p;
                    // A null throwable reports success with null; otherwise the result and the
                    // error go to s9.h_2.a.
                    if (th == null) {
                        result.success(null);
                    } else {
                        s9.h_2.a(result, th);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    h1.i_2 completer = (h1.i_2) target;
                    Throwable th = (Throwable) p;
                    if (th != null) {
                        // Cancellation maps to b, other failures map to c with the throwable, and
                        // normal completion maps to a with null.
                        if (th instanceof CancellationException) {
                            completer.b();
                        } else {
                            completer.c(th);
                        }
                    } else {
                        completer.a(null);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    String key = (String) target;
                    f2.b_2 prefs = (f2.b_2) p;
                    // This branch returns null rather than Unit.
                    prefs.e(v8.i_2.d, key);
                    v8.i_2.d(prefs, key);
                    return null;
                }
            case 15:
                // Used when rendering a collection as text: an element that is the collection
                // itself prints as "(this Collection)" instead of recursing into its own string
                // form.
                return p == (kotlin.collections.AbstractCollection) target ? "(this Collection)" : String.valueOf(p);
            case 16:
                {
                    v0_2 owner = (v0_2) target;
                    Throwable th = (Throwable) p;
                    // Clears the owner's j field whatever the throwable is.
                    owner.j = null;
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    CameraPipeHolder owner = (CameraPipeHolder) target;
                    b0.l_2 config = (b0.l_2) p;
                    config.getClass();
                    b0_2 pipe = owner.pipe;
                    f0.b_2 graph;
                    // The graph is created under the lock on pipe.c. When pipe.d is set,
                    // IllegalStateException is thrown and no graph is made.
                    synchronized (pipe.c) {
                        if (pipe.d) {
                            throw new IllegalStateException("Check failed.");
                        }
                        sc.b_2 counter = b0.q_2.b;
                        counter.getClass();
                        // incrementAndGet gives each graph a distinct numbered name, so
                        // consecutive calls produce names such as CameraGraph-5 followed by
                        // CameraGraph-6.
                        String name = "CameraGraph-" + sc.b_2.b.incrementAndGet(counter);
                        graph = pipe.c(config, new b0.q_2(name));
                    }
                    return graph;
                }
            default:
                {
                    List list = (List) target;
                    Throwable th = (Throwable) p;
                    // Calls b on each element of the target list and ignores the throwable.
                    for (o0.v0_2 item : (List<o0.v0_2>) list) {
                        item.b();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
