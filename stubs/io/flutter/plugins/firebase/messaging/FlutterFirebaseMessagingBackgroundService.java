package io.flutter.plugins.firebase.messaging;

/** Stand-in for the outside messaging background service; n0 is its background executor. */
public class FlutterFirebaseMessagingBackgroundService {
    public static d9.a0_2 n0;
}
