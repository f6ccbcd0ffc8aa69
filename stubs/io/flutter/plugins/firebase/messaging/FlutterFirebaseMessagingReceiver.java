package io.flutter.plugins.firebase.messaging;

import java.util.HashMap;

/** Stand-in for the Flutter messaging broadcast receiver's notification map. */
public class FlutterFirebaseMessagingReceiver {
    public static HashMap a = new HashMap();
}
