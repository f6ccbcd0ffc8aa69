/*
 * Binder client for the notification telemetry service; the base e7.g_2 reads its interface
 * descriptor, start action, feature list and fixed number from these overrides. a returns null for
 * a null binder and reuses a same-process NotificationTelemetryProxy found by queryLocalInterface.
 * Otherwise it wraps the remote binder in a new proxy with flags 0.
 */
package app.telemetry;

import app.dispatch.ClientSettings;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import c7.i_2;
import c7.j;

public final class NotificationTelemetryClient extends e7.g_2 {
    @Override
    public final IInterface a(final IBinder binder) {
        if (binder != null) {
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
            if (queryLocalInterface instanceof NotificationTelemetryProxy) {
                return queryLocalInterface;
            }
            return new NotificationTelemetryProxy(binder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService", 0);
        }
        else {
            return null;
        }
    }

    @Override
    public final b7.c_2[] d() {
        return p7.d_2.c;
    }
    @Override
    public final int g() {
        return 253600000;
    }
    @Override
    public final String j() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }
    @Override
    public final String k() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }
    @Override
    public final boolean l() {
        return true;
    }

    /**
     * All arguments pass straight to the base class; this class keeps no state of its own.
     */
    public NotificationTelemetryClient(Context context, Looper looper, int serviceId, ClientSettings settings, i_2 callbacks, j failureListener) {
        super(context, looper, serviceId, settings, callbacks, failureListener);
    }

}
