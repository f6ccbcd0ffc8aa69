/*
 * Checks TelemetryClient and NotificationClient against a fake binder service bound through
 * Robolectric. serve attaches a descriptor to the fake and registers it for binding. connect or
 * submit then queues work on the main looper, which runs only when idle is called, so serve must
 * come before those calls and idle after them. The fake records each transaction in seen, or
 * throws while down is set.
 */
package app.telemetry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import app.dispatch.ClientSettings;
import b8.s_2;
import d7.o_2;
import e7.q_2;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {
    static final String DESC = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    final Application app = RuntimeEnvironment.getApplication();
    final ArrayList<Integer> seen = new ArrayList<>();
    /**
     * While true, onTransact throws RemoteException before reading anything, so seen is left
     * unchanged.
     */
    boolean down;

    // Records code, flags, reply, then reads token, marker and data in order.
    final Binder service = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (down) {
                throw new RemoteException("down");
            }
            data.enforceInterface(DESC);
            seen.addAll(Arrays.asList(code, flags, reply == null ? 0 : 1, data.readInt(), data.readInt()));
            return true;
        }
    };

    TelemetryClient client(String api) {
        return new TelemetryClient(app, Looper.getMainLooper(), new ClientSettings(), new q_2(api), new o_2(), new o_2());
    }

    void serve(String descriptor) {
        // With a null owner, queryLocalInterface returns null, so clients receive a proxy. The
        // descriptor is what connect compares against DESC.
        service.attachInterface(null, descriptor);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "S"), service);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interfaceBundleAndConstants() {
        TelemetryClient c = client("x");
        // a(null) gives null. With a local interface attached under j(), a returns that same
        // object; a plain binder is instead wrapped in a TelemetryProxy.
        assertNull(c.a(null));
        assertEquals("x", c.f().getString("api"));
        assertTrue(client(null).f().isEmpty());
        TelemetryProxy local = new TelemetryProxy(service, DESC, 0);
        service.attachInterface(local, c.j());
        assertSame(local, c.a(service));
        Binder plain = new Binder();
        assertSame(plain, ((TelemetryProxy) c.a(plain)).asBinder());
        // The notification API's builder yields a client that wraps binders in
        // NotificationTelemetryProxy and sends an empty bundle.
        NotificationTelemetryClient n = (NotificationTelemetryClient) ((ClientBuilder) NotificationClient.NOTIFICATION_API.b).a(app, null, null, null, new o_2());
        assertTrue(n.a(plain) instanceof NotificationTelemetryProxy);
        assertEquals("com.google.android.gms.common.telemetry.service.START", c.k());
        assertEquals(203400000, c.g());
        assertTrue(c.l());
        assertSame(p7.d_2.c, c.d());
        assertEquals(270, c.serviceId);
        assertEquals("com.google.android.gms.common.telemetry.notification.service.START", n.k());
        assertTrue(n.f().isEmpty());
        assertNotSame(NotificationClient.TELEMETRY_API.c, NotificationClient.NOTIFICATION_API.c);
    }

    @Test
    public void connectChecksDescriptor() {
        serve(DESC);
        TelemetryClient c = client("x");
        c.connect();
        idle();
        assertSame(service, c.i().asBinder());
        serve("other");
        TelemetryClient wrong = client("x");
        wrong.connect();
        idle();
        // A bound service whose descriptor differs from DESC makes i() throw IllegalStateException
        // after connect.
        assertThrows(IllegalStateException.class, wrong::i);
    }

    s_2 submit() {
        return new NotificationClient(app, NotificationClient.TELEMETRY_API, new q_2("x"), new c7.g_2())
                .submitNotificationRequest(new e7.o_2(7));
    }

    @Test
    public void submitSendsOneWayCall() {
        serve(DESC);
        s_2 task = submit();
        // Nothing is sent until idle runs the main looper, so the task is not yet done right after
        // submit.
        assertFalse(task.done);
        idle();
        assertTrue(task.done);
        assertNull(task.error);
        // Expected record: code 1, the one-way flag, no reply parcel, then 1 and 7 read after the
        // token.
        assertEquals(Arrays.asList(1, Binder.FLAG_ONEWAY, 0, 1, 7), seen);
        // With down set, the thrown RemoteException becomes the task's error.
        down = true;
        task = submit();
        idle();
        assertTrue(task.error instanceof RemoteException);
    }
}
