/*
 * Binder proxy for the notification telemetry service that only passes its constructor arguments
 * to p7.a_2.
 */
package app.telemetry;

import android.os.IBinder;

public final class NotificationTelemetryProxy extends p7.a_2  {
    public NotificationTelemetryProxy(IBinder iBinder, String descriptor, int flags) {
        super(iBinder, descriptor, flags);
    }

}
