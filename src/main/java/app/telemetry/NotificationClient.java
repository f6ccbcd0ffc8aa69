/*
 * Client for two remote APIs whose descriptors are built once in the static block, each with its
 * own key and builder. submitNotificationRequest packs the data into a mode-0 DispatchAdapter,
 * whose accept sends it over a one-way binder call. It then marks the call with the p7.d_2.a
 * feature and a=false and submits it through c with 2.
 */
package app.telemetry;

import android.content.Context;

import b8.s_2;

import c7.h_2;

import d7.k_2;

import e7.o_2;
import e7.p_2;

public final class NotificationClient extends h_2 implements p_2 {
    public static final a3.b_2 NOTIFICATION_API;
    public static final a3.b_2 TELEMETRY_API;

    static {
        c7.c_2 notificationKey = new c7.c_2();
        ClientBuilder notificationBuilder = new ClientBuilder(0);
        NOTIFICATION_API = new a3.b_2("ClientNotification.API", notificationBuilder, notificationKey);
        c7.c_2 telemetryKey = new c7.c_2();
        ClientBuilder telemetryBuilder = new ClientBuilder(1);
        TELEMETRY_API = new a3.b_2("ClientTelemetry.API", telemetryBuilder, telemetryKey);
    }

    public NotificationClient(Context context, a3.b_2 api, c7.b_2 options, c7.g_2 settings) {
        super(context, api, options, settings);
    }

    public s_2 submitNotificationRequest(o_2 data) {
        k_2 builder = k_2.h();
        builder.d = new b7.c_2[]{p7.d_2.a};
        builder.a = false;
        builder.c = new DispatchAdapter(0, data);
        return c(2, builder.g());
    }
}
