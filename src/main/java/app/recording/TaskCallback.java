/*
 * Packs several single-argument callbacks into one class holding a kind and three values, with
 * invoke switching on kind. Kind 0 starts a recording session with stored settings and a callback.
 * Kind 1 hands a use case to a provider. Kind 2 settles a continuation from a deferred's outcome.
 * Kind 3 records a value in preferences and keeps a capped count. The default launches follow-up
 * page-load work for a w0 failure whose X is 3.
 */
package app.recording;

import android.content.Context;

import i0.w0;
import i0.w_2;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import t7.tb_2;

import tc.b0_2;
import tc.n_2;
import tc.y_2;

import app.pageload.PageLoadOwner;
import app.pageload.PageRequest;
import app.pageload.q0_2;

// Single-argument callback carrying three values; the behaviour is selected by kind.
public final class TaskCallback implements Function1 {
    /**
     * Chooses the invoke branch. Kinds 0 to 3 have their own case, and anything else uses the
     * page-load default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 3 constructor; the store argument is not kept.
     */
    public TaskCallback(v8.i_2 store, String value, String keyName, f2.d_2 setKey) {
        this.kind = 3;
        this.first = value;
        this.second = keyName;
        this.third = setKey;
    }

    public TaskCallback(Object first, Object second, Object third, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 4 constructor. The q0_2 argument is not kept, and the default branch reads only first
     * and third.
     */
    public TaskCallback(PageLoadOwner owner, b0_2 deferred, q0_2 unused, PageRequest request) {
        this.kind = 4;
        this.first = owner;
        this.second = deferred;
        this.third = request;
    }

    @Override
    public final Object invoke(Object n) {
        switch (kind) {
            case 0:
                {
                    RecordingController recordingController = (RecordingController) first;
                    z9.d_2 settings = (z9.d_2) second;
                    CallbackAdapter callback = (CallbackAdapter) third;
                    // The string argument is ignored, and startSession runs with the stored
                    // settings and callback.
                    String str = (String) n;
                    recordingController.startSession(settings, callback);
                    break;
                }
            case 1:
                {
                    e1.d_2 provider = (e1.d_2) first;
                    w_2 useCase = (w_2) second;
                    Context context = (Context) third;
                    Void result = (Void) n;
                    // Passes the use case and r0.d_2.a of the context to f, then returns the Void
                    // argument unchanged.
                    provider.f(useCase, r0.d_2.a(context));
                    return result;
                }
            case 2:
                {
                    b0_2 deferred = (b0_2) first;
                    n_2 continuation = (n_2) second;
                    ba.i_2 sink = (ba.i_2) third;
                    Throwable th = (Throwable) n;
                    Unit unit = Unit.INSTANCE;
                    // Cancellation goes to A and other failures go to f0. On success, the
                    // deferred's e() is handed to the sink before S is called with Unit.
                    if (th != null) {
                        if (th instanceof CancellationException) {
                            continuation.A((CancellationException) th);
                        } else {
                            continuation.f0(th);
                        }
                    } else {
                        sink.b(deferred.e());
                        continuation.S(unit);
                    }
                    return unit;
                }
            case 3:
                {
                    String value = (String) first;
                    String keyName = (String) second;
                    f2.d_2 setKey = (f2.d_2) third;
                    f2.b_2 prefs = (f2.b_2) n;
                    Long zero = 0L;
                    f2.d_2 countKey = v8.i_2.c;
                    f2.d_2 lastValueKey = v8.i_2.d;
                    String oldestKeyName = "";
                    // When the value equals the last recorded value, the count is untouched. Only
                    // when c returns a key whose name differs from keyName is d called and the
                    // value added to setKey's set.
                    if (((String) tb_2.a(prefs, lastValueKey, "")).equals(value)) {
                        f2.d_2 currentKey = v8.i_2.c(prefs, value);
                        if (currentKey != null && !currentKey.a.equals(keyName)) {
                            v8.i_2.d(prefs, value);
                            HashSet set = new HashSet<>((Collection) tb_2.a(prefs, setKey, new HashSet<>()));
                            set.add(value);
                            prefs.f(setKey, set);
                        }
                    } else {
                        // For a new value, the count is read with 0 as the default. After the
                        // limit check, the value joins setKey's set, the count rises by one and
                        // the value becomes the last recorded.
                        long count = (Long) tb_2.a(prefs, countKey, zero);
                        // At the limit, drop the smallest stored value before adding a new one.
                        if (count + 1L == 30L) {
                            // The limit test is exact equality, so a count already above 29 never
                            // trims. Example: count 29 gives 30, one value is removed and 28 is
                            // stored, then adding writes 29 again.
                            long storedCount = (Long) tb_2.a(prefs, countKey, zero);
                            Set oldestSet = new HashSet<>();
                            String oldestValue = null;
                            // Every Set-valued preference is scanned, not only setKey's, and the
                            // smallest string by compareTo is picked along with its key name. On
                            // ties the first one found is kept.
                            for (Map.Entry entry : (Set<Map.Entry>) prefs.a().entrySet()) {
                                if (entry.getValue() instanceof Set) {
                                    Set values = (Set) entry.getValue();
                                    for (String candidate : (Set<String>) values) {
                                        if (oldestValue != null && oldestValue.compareTo(candidate) <= 0) {
                                            continue;
                                        }
                                        oldestKeyName = ((f2.d_2) entry.getKey()).a;
                                        oldestSet = values;
                                        oldestValue = candidate;
                                    }
                                }
                            }
                            // The chosen set is copied before removing, and the copy is written
                            // back under a key rebuilt from the found name.
                            HashSet remaining = new HashSet<>(oldestSet);
                            remaining.remove(oldestValue);
                            oldestKeyName.getClass();
                            prefs.f(new f2.d_2(oldestKeyName), remaining);
                            count = storedCount - 1L;
                            prefs.f(countKey, count);
                        }
                        HashSet set = new HashSet<>((Collection) tb_2.a(prefs, setKey, new HashSet<>()));
                        set.add(value);
                        prefs.f(setKey, set);
                        prefs.f(countKey, count + 1L);
                        prefs.f(lastValueKey, value);
                    }
                    return null;
                }
            default:
                {
                    // Proceeds only for a w0 whose X is 3, launching b2.h_2 with the owner and
                    // request in the owner's scope through y_2.q.
                    PageLoadOwner owner = (PageLoadOwner) first;
                    PageRequest request = (PageRequest) third;
                    Throwable th = (Throwable) n;
                    if (!(th instanceof w0) || ((w0) th).X != 3) {
                        throw null;
                    }
                    y_2.q(owner.scopeOwner.scope, null, null, new b2.h_2(owner, request, null, null), 3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
