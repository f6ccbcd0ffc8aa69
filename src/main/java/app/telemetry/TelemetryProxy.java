/*
 * Binder proxy for the telemetry service, adding nothing to p7.a_2.
 */
package app.telemetry;

import android.os.IBinder;

public final class TelemetryProxy extends p7.a_2  {
    public TelemetryProxy(IBinder iBinder, String descriptor, int flags) {
        super(iBinder, descriptor, flags);
    }

}
