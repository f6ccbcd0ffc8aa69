package io.flutter.plugins.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** Stand-in for the Flutter messaging background service: it queues message intents. */
public class FlutterFirebaseMessagingBackgroundService {
    public static final ArrayList<Intent> queue = new ArrayList<>();
    public static boolean highPriority;

    /** Queues the intent for background processing. */
    public static void d(Context context, Intent intent, boolean isHighPriority) {
        queue.add(intent);
        highPriority = isHighPriority;
    }
}
