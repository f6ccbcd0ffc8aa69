package io.flutter.view;

import java.util.HashMap;

/** Stand-in for the outside registry of Dart callbacks by handle. */
public class FlutterCallbackInformation {
    public static final HashMap<Long, FlutterCallbackInformation> registered = new HashMap<>();
    /**
     * Flutter's class also carries callbackClassName and callbackLibraryPath.
     */
    public final String callbackName;

    public FlutterCallbackInformation(String callbackName) {
        this.callbackName = callbackName;
    }

    public static FlutterCallbackInformation lookupCallbackInformation(long handle) {
        return registered.get(handle);
    }
}
