/*
 * Chooses in a which telemetry client to build by the kind fixed at construction; both branches
 * pass the same callbacks object for both callback parameters.
 */
package app.telemetry;

import app.dispatch.ClientSettings;

import android.content.Context;
import android.os.Looper;

/**
 * Client builder of an API: kind 0 builds the notification telemetry client, kind 1 the
 * telemetry client.
 */
public final class ClientBuilder extends c7.a_2 {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public e7.g_2 a(Context context, Looper looper, ClientSettings settings, Object options, d7.o_2 callbacks) {
        switch (kind) {
            case 0:
                // No service id is known for the notification service, so 0 is passed.
                return new NotificationTelemetryClient(context, looper, 0, settings, callbacks, callbacks);
            // Every kind other than 0 lands here, and options must then be an e7.q_2 or the cast
            // throws ClassCastException.
            default:
                return new TelemetryClient(context, looper, settings, (e7.q_2) options, callbacks, callbacks);
        }
    }
}
