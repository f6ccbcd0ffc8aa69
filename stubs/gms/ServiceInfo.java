package gms;

import android.content.Context;

/** Stand-in for the Play services metadata: its version and the app's sender id. */
public class ServiceInfo {
    public final Context context;

    public ServiceInfo(Context context) {
        this.context = context;
    }

    /** The installed Play services version; 0 when it is missing. */
    public int versionCode() {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String senderId(apps.AppHandle app) {
        return app.senderId;
    }
}
