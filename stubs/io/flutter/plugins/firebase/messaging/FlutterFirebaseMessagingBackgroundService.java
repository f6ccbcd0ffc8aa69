package io.flutter.plugins.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** Stand-in for the outside messaging background service; n0 is its background executor. */
public class FlutterFirebaseMessagingBackgroundService {
    public static d9.a0_2 n0;
    public static final ArrayList<Intent> queue = new ArrayList<>();
    public static boolean highPriority;

    /** Queues the intent for background processing. */
    public static void d(Context context, Intent intent, boolean isHighPriority) {
        queue.add(intent);
        highPriority = isHighPriority;
    }
}
