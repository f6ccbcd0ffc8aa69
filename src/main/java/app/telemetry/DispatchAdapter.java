/*
 * Adapts one target object to many callback interfaces. The int mode fixed at construction picks
 * the branch in methods that switch on it, while the other methods cast target straight to the
 * type they need and throw ClassCastException when the adapter was built for another role. Roles
 * here include forwarding observer values, reporting profile-install results to a broadcast
 * receiver, delegating image-source calls and wrapping their images, relaying action-menu events,
 * sending telemetry parcels over a binder and answering pending results. The static helpers that
 * resolve camera feature groups, check use-case requirements, classify key codes and wrap images
 * use no adapter state.
 */
package app.telemetry;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.view.Surface;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import b8.r;

import com.google.android.gms.location.LocationAvailability;

import d7.h_2;
import d7.j;

import e7.l0_2;

import i0.d1_2;
import i0.e2_2;
import i0.g1_2;
import i0.k0_2;
import i0.n0_2;
import i0.q0_2;
import i0.u1_2;
import i0.v0_2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import l.l_2;
import l.n_2;

import l2.e0_2;

import m.o_2;

import o0.c0_2;
import o0.e1_2;
import o0.f1_2;
import o0.i1_2;
import o0.l1_2;
import o0.l2_2;

import pb.p_2;

import r9.i_2;
import r9.m_2;

import s7.x_2;

import t7.jc_2;
import t7.rb_2;
import t7.s9_2;

import ta.k_2;

/**
 * Multi-purpose adapter: {@link #mode} selects which role the wrapped {@link #target} plays.
 */
public final class DispatchAdapter implements j, t0.c_2, k_2, j5.d_2, l_2, o_2, f1_2, l1_2, p6.b_2, m_2, h_2 {
    /**
     * Role selector. It never changes after construction, so every call on one adapter takes the
     * same branches.
     */
    public final int mode;

    /**
     * The wrapped object, whose runtime type must match the cast that the role's methods apply to
     * it.
     */
    public final Object target;

    public DispatchAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Text-view role: mode 4, with the view wrapped in an i2.g_2 target.
     */
    public DispatchAdapter(TextView textView) {
        this.mode = 4;
        this.target = new i2.g_2(textView);
    }

    public DispatchAdapter(UUID uuid, int value, byte[] bytes, UUID[] uuids) {
        this.mode = 22;
        this.target = uuid;
    }

    /**
     * Only mode 25 creates the l0_2 target that updateRecordingState casts to. Every other mode
     * gets a kotlin.Lazy wrapping this adapter.
     */
    public DispatchAdapter(int mode) {
        this.mode = mode;
        switch (mode) {
            case 25:
                this.target = new l0_2();
                return;
            default:
                this.target = kotlin.LazyKt.lazy(new f.c_2(this));
                return;
        }
    }


    /**
     * Throws any Throwable, checked or not, without declaring it, because the cast to T is erased
     * at run time. The RuntimeException return type lets callers write throw sneakyThrow(e), so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private void ignoreError(Throwable th) {
    }

    /**
     * Requires the mode-25 constructor. When active is false, the status is dropped and nothing is
     * called.
     */
    public final void updateRecordingState(int status, boolean active) {
        l0_2 state = (l0_2) this.target;
        if (active) {
            state.a(status);
        }
    }

    /**
     * Forwards each value unchanged to the v1.a_2 consumer held as target.
     */
    @Override
    public void o(Object obj) {
        ((v1.a_2) target).accept(obj);
    }

    /**
     * Errors are only logged and are never passed on to the consumer.
     */
    @Override
    public void onError(Throwable th) {
        s9_2.c("ObserverToConsumerAdapter", "Unexpected error in Observable", th);
    }

    // ProfileInstallReceiver
    @Override
    public void h(int resultCode, Object obj) {
        String stringBuilder;
        // Codes without a name here, such as 0 or 9, log an empty message.
        switch (resultCode) {
            case 1:
                stringBuilder = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                stringBuilder = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                stringBuilder = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                stringBuilder = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                stringBuilder = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                stringBuilder = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                stringBuilder = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                stringBuilder = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                stringBuilder = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                stringBuilder = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                stringBuilder = "";
                break;
        }
        // Only codes 6, 7 and 8 log at error level with obj as the cause, so for them obj must be
        // a Throwable or null. All other codes log at debug level and ignore obj. In every case
        // the code is then stored as the receiver's result code.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", stringBuilder, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", stringBuilder);
        }
        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    @Override
    public void g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Image-source role: this and the following overrides forward to the r target. l and
     * acquireLatestImage pass their results through wrapImage, so a null image stays null.
     */
    @Override
    public void c() {
        ((r) target).c();
    }

    @Override
    public d1_2 l() {
        return wrapImage(((r) target).l());
    }

    @Override
    public int getHeight() {
        return ((r) target).getHeight();
    }

    @Override
    public void close() {
        ((r) target).close();
    }

    @Override
    public int b() {
        return ((r) target).b();
    }

    @Override
    public Surface getSurface() {
        return ((r) target).getSurface();
    }

    @Override
    public d1_2 acquireLatestImage() {
        return wrapImage(((r) target).acquireLatestImage());
    }

    @Override
    public int getWidth() {
        return ((r) target).getWidth();
    }

    /**
     * The listener is wrapped in an a0.e that also holds this adapter, and that wrapper is
     * registered with the r target on the given executor.
     */
    @Override
    public void f(e1_2 listener, Executor executor) {
        ((r) target).f(new a0.e(10, this, listener), executor);
    }

    /**
     * Returns true as soon as any provider's a.p() returns true, and false when no listener is set
     * or no provider does. The listener must itself be a DispatchAdapter whose target is a
     * Toolbar.
     */
    @Override
    public boolean e(n_2 menu, MenuItem menuItem) {
        o_2 listener = ((ActionMenuView) target).H0;
        if (listener != null) {
            for (e0_2 provider : (CopyOnWriteArrayList<e0_2>) ((Toolbar) ((DispatchAdapter) listener).target).O0.Z) {
                if (provider.a.p()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Forwards the menu to the view's C0 callback when one is set, and otherwise does nothing.
     */
    @Override
    public void k(n_2 menu) {
        n0_2 callback = ((ActionMenuView) target).C0;
        if (callback != null) {
            callback.k(menu);
        }
    }

    /**
     * Builds a new a7.g_2 on each call from the i1_2 target's Y context; nothing is cached.
     */
    @Override
    public Object get() {
        return new a7.g_2((Context) ((i1_2) target).Y, new n0.f_2(), new n0.e(20));
    }

    @Override
    public int i() {
        return ((r) target).i();
    }

    /**
     * Registers a call handler on a video-event channel named from channelName and returns a
     * mode-20 adapter holding the stream handler. A non-empty name is appended after a dot, so "7"
     * gives "...videoEvents.7", while "" uses the bare base name. A null name throws
     * NullPointerException.
     */
    public static DispatchAdapter createVideoEventChannel(db.f_2 messenger, String channelName) {
        ed.h_2 streamHandler = new ed.h_2(24);
        n0_2 channelSetup = new n0_2(26, streamHandler);

        String channelPath =  channelName.length() > 0 ? "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents." + channelName : "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents";

        // The same streamHandler is shared by the channel's handler chain and by the returned
        // adapter.
        n0_2 callHandler = new n0_2(25, channelSetup);
        db.j eventChannel = new db.j(messenger, channelPath, p_2.a);
        eventChannel.a(callHandler);

        return new DispatchAdapter(20, streamHandler);
    }

    /**
     * Only mode 2 reacts, by closing its q0_2 target; all other modes ignore the error.
     */
    @Override
    public void q(Throwable th) {
        switch(mode) {
            case 2:
                ((q0_2)target).close();
                break;
        }
    }

    /**
     * Mode 23 hands the exception to the X of its r9.h_2 target. Every other mode passes it to the
     * a7.j found at the p3.c_2 target's i0.
     */
    @Override
    public void j(Exception exception) {
        switch(mode) {
            case 23:
                ((r9.h_2) target).X.j(exception);
                break;
            default:
                ((a7.j) ((p3.c_2) target).i0).a(exception);
                break;
        }
    }

    /**
     * Include-or-skip search over candidates. The branch using element index runs first, so earlier
     * entries win. n entries can reach 2^n candidate sets, e.g. 3 entries give up to 8.
     */
    public m0.f_2 resolveFeatureGroup(g1_2 config, ArrayList candidates, int index, List chosen) {

        // Leaf case, where chosen is one complete subset. It is merged with the required features
        // in config.g and rejected with m0.c_2.a if two features share a type, if any feature
        // reports itself unsupported for this camera, or if the combined check in rb_2.a throws.
        // Otherwise it becomes the m0.b_2 result.
        if (index >= candidates.size()) {
            Set features = SetsKt.plus(config.g, chosen);
            StringBuilder message = new StringBuilder("getFeatureListResolvedByPriority: features = ");
            message.append(features);
            message.append(", useCases = ");
            message.append(config.e_2);
            s9_2.a("DefaultFeatureGroupResolver", message.toString());

            // Collects each feature's type. The set-to-list step below then visits each distinct
            // type once.
            ArrayList featureTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(features, 10));
            for (Object feature : features) {
                featureTypes.add(((j0.a_2) feature).a());
            }
            Iterator it = CollectionsKt.toList(CollectionsKt.toMutableSet(featureTypes)).iterator();
            while (it.hasNext()) {
                l0.b_2 featureType = (l0.b_2) it.next();
                ArrayList sameType = new ArrayList();
                for (Object obj : features) {
                    if (((j0.a_2) obj).a() == featureType) {
                        sameType.add(obj);
                    }
                }
                // Two features of the same type, such as two FPS ranges, cannot be applied
                // together, so the subset fails.
                if (sameType.size() > 1) {
                    return m0.c_2.a;
                }
            }
            // In this role the target must be the c0_2 camera info.
            c0_2 cameraInfo = (c0_2) target;
            k0.c_2 featureGroup = new k0.c_2(features);
            Iterator it2 = features.iterator();
            while (it2.hasNext()) {
                j0.a_2 feature = (j0.a_2) it2.next();
                if (!feature.b(config, cameraInfo)) {
                    s9_2.a("CameraInfoInternal", feature + " is not supported.");
                    return m0.c_2.a;
                }
            }
            // Only IllegalArgumentException and u0.d_2 turn into a rejection; any other exception
            // propagates to the caller.
            try {
                rb_2.a(cameraInfo, config, featureGroup);
            } catch (IllegalArgumentException | u0.d_2 th) {
                String tag = s9_2.j("CameraInfoInternal");
                if (s9_2.h(3, tag)) {
                    Log.d(tag, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", th);
                }
                return m0.c_2.a;
            }
            return new m0.b_2(new k0.c_2(features));
        } else {
            // Tries including the current candidate first and returns the first success. For
            // example, candidates [A, B] are tried as {A,B}, {A}, {B}, then {} in that order.
            m0.f_2 included = resolveFeatureGroup(config, candidates, index + 1, CollectionsKt.plus(chosen, candidates.get(index)));
            if (included instanceof m0.b_2) {
                return included;
            }
            return resolveFeatureGroup(config, candidates, index + 1, chosen);
        }
    }

    /**
     * Mode 2 ignores the output and mode 3 runs its y0.f_2 target. Mode 23 calls z(X, true) on its
     * r9.h_2 target's Z session. Any other mode sends output, which must be a String, to the
     * success of the ea.j reached through the p3.c_2 target.
     */
    @Override
    public void a(Object output) {
        switch(mode) {
            case 2:
                break;
            case 3:
                ((y0.f_2) target).run();
                break;
            case 23:
                r9.h_2 pending = (r9.h_2) target;
                i_2 session = pending.Z;
                m_2 key = pending.X;
                Charset charset = i_2.f;
                session.z(key, true);
                break;
            default:
                ((ea.j) ((a7.j) ((p3.c_2) target).i0).Z).success((String) output);
                break;
        }
    }

    /**
     * Binder-call role, where obj is the connected client and obj2 the completion. Mode 0 sends
     * the e7.o_2 target as a one-way transaction with code 1 and completes with null right away,
     * since no reply comes back. Other modes send the x7.d_2 target with a callback binder and a
     * null string through f(63, ...), leaving completion to that callback. Any throwable, checked
     * ones included, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            b8.l_2 completion = (b8.l_2) obj2;
            switch(mode) {
                case 0: {
                    p7.a_2 proxy = (TelemetryProxy) ((TelemetryClient) obj).i();
                    e7.o_2 data = (e7.o_2) target;

                    Parcel obtain = proxy.a();
                    p7.c_2.b(obtain, data);
                    try {
                        proxy.d.transact(1, obtain, null, 1);
                    } finally {
                        obtain.recycle();
                    }
                    completion.b(null);
                    return;
                }
                default: {
                    e7.c_2 client = (s7.i_2) obj;
                    x7.d_2 request = (x7.d_2) target;

                    p7.a_2 service = (x_2) client.i();

                    s7.d_2 callback = new s7.d_2(0, completion);

                    Parcel obtain2 = service.e();
                    s7.b_2.b(obtain2, request);
                    obtain2.writeStrongBinder(callback);
                    obtain2.writeString(null);

                    service.f(63, obtain2);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Under the client's lock, reports locationServicesDisabled to the client's error callback
     * when availability.i0 is at least 1000 and d6.k_2.b(client.b) is false. Nothing happens when
     * no callback is set.
     */
    @Override
    public void d(Object obj) {
        d6.d_2 client = (d6.d_2) obj;
        LocationAvailability availability = (LocationAvailability) target;
        synchronized (client) {
            if (availability.i0 >= 1000 && !d6.k_2.b(client.b)) {
                c6.a_2 errorCallback = client.c.g;
                if (errorCallback != null) {
                    errorCallback.b(c6.b_2.locationServicesDisabled);
                }
            }
        }
    }

    /**
     * Returns null for a null image. Otherwise it wraps the image with its own width and height as
     * the size and a u0.b_2 built from image.h().c().
     */
    public static u1_2 wrapImage(d1_2 image) {
        u1_2 wrapped = null;
        if (image != null) {
            wrapped = new u1_2(image, new Size(image.getWidth(), image.getHeight()), new u0.b_2(new c1.k_2(image.h().c(), null, l2_2.b)));
        }
        return wrapped;
    }

    /**
     * Accepts the character codes 48–57 ('0'–'9'), 35 ('#') and 42 ('*'). For example, 53 ('5')
     * gives true and 65 ('A') gives false.
     */
    public static boolean isDtmfKey(final int n) {
        return (48 <= n && n <= 57) || n == 35 || n == 42;
    }

    /**
     * The target must be a cb.p_2 pending result, which gets exactly one reply. Null means granted
     * and replies true, and the denied code replies false. The pending code replies an error
     * carrying that same code, and any other code replies a generic error.
     */
    public void replyCameraPermission(String errorCode) {
        final cb.p_2 pendingResult = (cb.p_2) target;
        if (errorCode == null) {
            pendingResult.success(Boolean.TRUE);
        }
        else if (errorCode.equals("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED")) {
            pendingResult.success(Boolean.FALSE);
        }
        else if (errorCode.equals("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING")) {
            pendingResult.error(errorCode, "Another request is ongoing and multiple requests cannot be handled at once.", null);
        }
        else {
            pendingResult.error("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null);
        }
    }

    // Returns the use cases a feature needs when none of them is in the list, otherwise null.
    public static m0.e findFeatureCombination(j0.a_2 feature, List list) {

        // Four scans set a flag for each use-case group found: v0_2 alone; i0.l1_2 or anything
        // jc_2.b accepts; those plus k0_2; and jc_2.b alone. Each scan stops at its first match,
        // and an empty list leaves all four flags false.
        boolean hasImageCapture = false;
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if ((e2_2) it.next() instanceof v0_2) {
                    hasImageCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrVideo = false;
        if (list == null || !list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                e2_2 useCase = (e2_2) it2.next();
                if (useCase instanceof i0.l1_2) {
                    hasPreviewOrVideo = true;
                    break;
                }
                if (jc_2.b(useCase)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        boolean hasPreviewVideoOrAnalysis = false;
        if (list == null || !list.isEmpty()) {
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                e2_2 useCase = (e2_2) it3.next();
                if (useCase instanceof i0.l1_2) {
                    hasPreviewVideoOrAnalysis = true;
                    break;
                }
                if (useCase instanceof k0_2) {
                    hasPreviewVideoOrAnalysis = true;
                    break;
                }
                if (jc_2.b(useCase)) {
                    hasPreviewVideoOrAnalysis = true;
                    break;
                }
            }
        }
        boolean hasVideoCapture = false;
        if (list == null || !list.isEmpty()) {
            Iterator it4 = list.iterator();
            while (it4.hasNext()) {
                if (jc_2.b((e2_2) it4.next())) {
                    hasVideoCapture = true;
                    break;
                }
            }
        }
        // Each feature type picks the use-case names it needs and the flag saying whether one is
        // present. For example, an FPS_RANGE feature with a list holding only a v0_2 finds no
        // match and yields an m0.e naming PREVIEW or VIDEO_CAPTURE or IMAGE_ANALYSIS.
        l0.b_2 featureType = feature.a();
        String valueOf;
        boolean useCasePresent;

        switch(featureType) {
            case IMAGE_FORMAT:
                valueOf = k0.g_2.IMAGE_CAPTURE.toString();
                useCasePresent = hasImageCapture;
                break;
            case DYNAMIC_RANGE:
                valueOf = k0.g_2.PREVIEW + " or " + k0.g_2.VIDEO_CAPTURE;
                useCasePresent = hasPreviewOrVideo;
                break;
            case FPS_RANGE:
                valueOf = k0.g_2.PREVIEW + " or " + k0.g_2.VIDEO_CAPTURE + " or " + k0.g_2.IMAGE_ANALYSIS;
                useCasePresent = hasPreviewVideoOrAnalysis;
                break;
            case VIDEO_STABILIZATION:
                q0.b_2 stabilizationMode = ((l0.f_2) feature).a;

                switch(stabilizationMode) {
                    case PREVIEW:
                        valueOf = k0.g_2.PREVIEW + " or " + k0.g_2.VIDEO_CAPTURE + " or " + k0.g_2.IMAGE_ANALYSIS;
                        useCasePresent = hasPreviewVideoOrAnalysis;
                        break;
                    case ON:
                        valueOf = k0.g_2.VIDEO_CAPTURE.toString();
                        useCasePresent = hasVideoCapture;
                        break;
                    // Stabilization modes other than PREVIEW and ON set no requirement, so the
                    // method returns null for them.
                    default:
                        valueOf = null;
                        useCasePresent = true;
                        break;
                }
                break;
            case RECORDING_QUALITY:
                valueOf = k0.g_2.VIDEO_CAPTURE.toString();
                useCasePresent = hasVideoCapture;
                break;
            // Unknown feature types call s2.n0_2.k() and return null.
            default:
                s2.n0_2.k();
                return null;
        }

        // A present use case cancels the requirement message, so the method returns null.
        if (useCasePresent) {
            valueOf = null;
        }

        if (valueOf != null) {
            return new m0.e(valueOf, feature);
        }
        return null;
    }
}
