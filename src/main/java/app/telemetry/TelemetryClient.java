/*
 * Binder client for the telemetry service with a fixed service id of 270. a reuses a same-process
 * TelemetryProxy or wraps the binder in a new one, and DispatchAdapter's mode-0 accept casts the
 * connected proxy to TelemetryProxy to send data. f puts the options' b into the connection bundle
 * under "api" only when it is non-null, so a null value yields an empty bundle.
 */
package app.telemetry;

import app.dispatch.ClientSettings;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import d7.o_2;

import e7.q_2;

public final class TelemetryClient extends e7.g_2 {
    /**
     * Read by f each time a connection bundle is built.
     */
    public final q_2 options;

    public TelemetryClient(Context context, Looper looper, ClientSettings settings, q_2 options, o_2 callbacks, o_2 failureListener) {
        super(context, looper, 270, settings, callbacks, failureListener);
        this.options = options;
    }
    @Override
    public final IInterface a(final IBinder binder) {
        if (binder != null) {
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (queryLocalInterface instanceof TelemetryProxy) {
                return queryLocalInterface;
            }
            return new TelemetryProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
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
    public final Bundle f() {
        final q_2 config = this.options;
        final Bundle bundle = new Bundle();
        final String api = config.b;
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final int g() {
        return 203400000;
    }
    @Override
    public final String j() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String k() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean l() {
        return true;
    }
}
