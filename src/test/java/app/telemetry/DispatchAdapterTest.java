/*
 * Exercises DispatchAdapter under Robolectric, building it around one target at a time, either
 * from a mode number and a target or from a target alone, and checking what each call passes on to
 * that target. Callbacks write into the shared list got, and each test compares the whole list at
 * the end, so the order of calls within a test decides the expected contents. The static helpers
 * findFeatureCombination and isDtmfKey are called directly, without an instance.
 */
package app.telemetry;

import static app.telemetry.DispatchAdapter.findFeatureCombination;
import static app.telemetry.DispatchAdapter.isDtmfKey;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Parcel;
import android.view.MenuItem;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;
import com.google.android.gms.location.LocationAvailability;
import i0.n0_2;
import j0.a_2;
import java.io.IOException;
import java.util.*;
import l.n_2;
import l2.e0_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterTest {
    /**
     * Base channel name. createVideoEventChannel appends "." and a suffix, and with an empty
     * suffix it registers under this bare name, as videoEventChannel checks.
     */
    static final String CHANNEL = "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit 4 makes a new test instance for each test method, so every test starts with this list
     * empty.
     */
    final ArrayList<Object> got = new ArrayList<>();

    @Test
    public void recordingStateObserverAndProvider() {
        DispatchAdapter a = new DispatchAdapter(25);
        // In mode 25, a false flag leaves status null, and the state (4) is stored only when the
        // flag is true.
        a.updateRecordingState(3, false);
        assertNull(((e7.l0_2) a.target).status);
        a.updateRecordingState(4, true);
        assertEquals(4, (int) ((e7.l0_2) a.target).status);
        // In mode 0 with a callback, o passes "x" on while onError adds nothing, so got ends as
        // just ["x"].
        a = new DispatchAdapter(0, (v1.a_2) got::add);
        a.o("x");
        a.onError(new IOException());
        assertEquals(List.of("x"), got);
        // holder.Y supplies the context. get is expected to build an a7.g_2 around that same
        // context, with 20 in the a field of its c part.
        o0.i1_2 holder = new o0.i1_2();
        holder.Y = app;
        a7.g_2 made = (a7.g_2) new DispatchAdapter(0, holder).get();
        assertSame(app, made.a);
        assertEquals(20, made.c.a);
    }

    @Test
    public void profileInstallResultCodes() {
        ProfileInstallReceiver r = new ProfileInstallReceiver();
        // BroadcastReceiver.setResultCode throws when no result is pending, so an ordered pending
        // result is attached before h runs.
        r.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        IOException e = new IOException();
        // h(7, e) is expected to set result code 7 and to log e under the ProfileInstaller tag.
        new DispatchAdapter(0, r).h(7, e);
        assertEquals(7, r.getResultCode());
        assertSame(e, ShadowLog.getLogsForTag("ProfileInstaller").get(0).throwable);
    }

    @Test
    public void imageReaderForwardsAndWraps() {
        b8.r reader = new b8.r();
        DispatchAdapter a = new DispatchAdapter(0, reader);
        // With no queued image, acquireLatestAdapter returns null.
        assertNull(a.acquireLatestImage());
        i0.d1_2 image = new i0.d1_2(4, 3, new c1.k_2("tag", null, null));
        reader.images.add(image);
        // The wrapper returned by l keeps the same image object, reports height 3 and exposes the
        // image's tag through h().c().
        i0.u1_2 wrapped = (i0.u1_2) a.l();
        assertSame(image, wrapped.image);
        assertEquals(3, wrapped.getHeight());
        assertEquals("tag", wrapped.h().c());
        // Once f registers got::add, firing the reader's listener delivers the adapter itself to
        // got, not the reader.
        a.f(got::add, null);
        reader.listener.a(reader);
        assertEquals(List.of(a), got);
    }

    @Test
    public void menuClickAndCallback() {
        ActionMenuView view = new ActionMenuView();
        DispatchAdapter a = new DispatchAdapter(0, view);
        // With no click listener in H0, e returns false.
        assertFalse(a.e(null, null));
        Toolbar toolbar = new Toolbar();
        // The listener is a second adapter around the toolbar. e then returns true only once some
        // registered entry answers true, so the first entry, which answers false, still gives
        // false.
        view.H0 = new DispatchAdapter(0, toolbar);
        toolbar.O0.Z.add(new e0_2(() -> false));
        assertFalse(a.e(null, null));
        toolbar.O0.Z.add(new e0_2(() -> true));
        assertTrue(a.e(null, null));
        n_2 menu = new n_2();
        // k must not throw while C0 is unset. After C0 is set, k hands the menu to the k method of
        // the l.l_2 held inside it.
        a.k(menu);
        view.C0 = new n0_2(0, new l.l_2() {
            public boolean e(n_2 m, MenuItem item) {
                return false;
            }

            public void k(n_2 m) {
                got.add(m);
            }
        });
        a.k(menu);
        assertEquals(List.of(menu), got);
    }

    @Test
    public void videoEventChannel() {
        db.f_2 messenger = new db.f_2();
        DispatchAdapter a = DispatchAdapter.createVideoEventChannel(messenger, "main");
        // The handler registered under the suffixed name holds a second handler in Y, with kinds
        // 25 and 26, and the adapter targets that inner handler's Y.
        n0_2 handler = (n0_2) messenger.handlers.get(CHANNEL + ".main");
        n0_2 setup = (n0_2) handler.Y;
        assertEquals(25, handler.kind);
        assertEquals(26, setup.kind);
        assertSame(setup.Y, a.target);
        // An empty suffix registers under CHANNEL with nothing appended.
        DispatchAdapter.createVideoEventChannel(messenger, "");
        assertTrue(messenger.handlers.containsKey(CHANNEL));
    }

    @Test
    public void callbacksByMode() {
        DispatchAdapter a = new DispatchAdapter(2, (i0.q0_2) () -> got.add("closed"));
        // Of a("x") and q(null) in mode 2, exactly one "closed" is expected in got.
        a.a("x");
        a.q(null);
        // In mode 3, a(null) runs the wrapped task once.
        new DispatchAdapter(3, (y0.f_2) () -> got.add("run")).a(null);
        r9.h_2 pending = new r9.h_2();
        pending.Z = new r9.i_2();
        pending.X = got::add;
        // In mode 23, a(null) adds nothing, j(e) passes e to the X callback, and X is afterwards
        // marked true in Z's marks.
        DispatchAdapter w = new DispatchAdapter(23, pending);
        w.a(null);
        Exception e = new Exception();
        w.j(e);
        assertEquals(Arrays.asList("closed", "run", e), got);
        assertTrue(pending.Z.marks.get(pending.X));
        p3.c_2 holder = new p3.c_2();
        a7.j call = new a7.j();
        call.Z = new ea.j();
        holder.i0 = call;
        // In mode 0 around a holder of a pending a7.j, a stores "ok" as the call's reply and j
        // records e as its error.
        DispatchAdapter d = new DispatchAdapter(0, holder);
        d.a("ok");
        d.j(e);
        assertEquals("ok", ((ea.j) call.Z).result);
        assertSame(e, call.error);
    }

    @Test
    public void resolveFeatureGroupRejectsConflictsAndUnsupported() {
        i0.g1_2 config = new i0.g1_2();
        config.g = new HashSet();
        config.e_2 = List.of(new i0.l1_2());
        a_2 f1 = new a_2(l0.b_2.FPS_RANGE);
        a_2 f2 = new a_2(l0.b_2.FPS_RANGE);
        // The two FPS_RANGE features conflict, so only one is kept: f1 while it is supported,
        // otherwise f2. Once f1 is added to config.g, the result is the shared m0.c_2.a value.
        ArrayList features = new ArrayList(List.of(f1, f2));
        DispatchAdapter a = new DispatchAdapter(0, new o0.c0_2());
        ArrayList none = new ArrayList();
        assertEquals(Collections.singleton(f1), ((m0.b_2) a.resolveFeatureGroup(config, features, 0, none)).a.a);
        f1.supported = false;
        assertEquals(Collections.singleton(f2), ((m0.b_2) a.resolveFeatureGroup(config, features, 0, none)).a.a);
        config.g.add(f1);
        assertSame(m0.c_2.a, a.resolveFeatureGroup(config, features, 0, none));
    }

    @Test
    public void featureCombinationNeedsUseCase() {
        a_2 fps = new a_2(l0.b_2.FPS_RANGE);
        // For an FPS range, a list with i0.v0_2 yields a need naming the three use cases and a
        // list with i0.k0_2 yields null. An l0.f_2 feature with i0.l1_2 yields VIDEO_CAPTURE.
        m0.e need = findFeatureCombination(fps, List.of(new i0.v0_2()));
        assertEquals("PREVIEW or VIDEO_CAPTURE or IMAGE_ANALYSIS", need.a);
        assertNull(findFeatureCombination(fps, List.of(new i0.k0_2())));
        assertEquals("VIDEO_CAPTURE", findFeatureCombination(new l0.f_2(q0.b_2.ON), List.of(new i0.l1_2())).a);
    }

    @Test
    public void locationRequestCall() {
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The interface token is checked first, then the values are read in the order the
                // call writes them: code, an int, a long, whether the binder is an s7.d_2, and a
                // string.
                data.enforceInterface("loc");
                got.addAll(Arrays.asList(code, data.readInt(), data.readLong()));
                got.addAll(Arrays.asList(data.readStrongBinder() instanceof s7.d_2, data.readString()));
                reply.writeNoException();
                return true;
            }
        };
        s7.i_2 client = new s7.i_2();
        client.service = new s7.x_2(service, "loc", 0);
        // In mode 5 with x7.d_2(1000), accept is expected to send transaction 63 carrying 1,
        // 1000L, an s7.d_2 binder and a null string.
        new DispatchAdapter(5, new x7.d_2(1000)).accept(client, new b8.l_2());
        assertEquals(Arrays.asList(63, 1, 1000L, true, null), got);
    }

    @Test
    public void locationAvailabilityReportsDisabledServices() {
        d6.d_2 client = new d6.d_2();
        client.b = app;
        client.c.g = got::add;
        // With location turned off, an i0 of 999 reports nothing and 1000 reports
        // locationServicesDisabled. Turning location back on adds no further entry.
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        LocationAvailability availability = new LocationAvailability();
        availability.i0 = 999;
        DispatchAdapter a = new DispatchAdapter(0, availability);
        a.d(client);
        assertTrue(got.isEmpty());
        availability.i0 = 1000;
        a.d(client);
        assertEquals(List.of(c6.b_2.locationServicesDisabled), got);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        a.d(client);
        assertEquals(1, got.size());
    }

    @Test
    public void dtmfKeysAndCameraPermission() {
        // '#' counts as a DTMF key and 'A' does not.
        assertTrue(isDtmfKey('#'));
        assertFalse(isDtmfKey('A'));
        DispatchAdapter a = new DispatchAdapter(0, new cb.p_2() {
            public void success(Object result) {
                got.add(result);
            }

            public void error(String code, String message, Object details) {
                got.add(code + ": " + message);
            }
        });
        // null succeeds with true and the denied code succeeds with false. The pending code errors
        // with its own message, and any other value errors with the generic code.
        a.replyCameraPermission(null);
        a.replyCameraPermission("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED");
        a.replyCameraPermission("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING");
        a.replyCameraPermission("other");
        assertEquals(Arrays.asList(true, false,
                "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING: Another request is ongoing and multiple requests cannot be handled at once.",
                "MOBILE_SCANNER_GENERIC_ERROR: An unknown error occurred."), got);
    }
}
