package com.google.firebase.messaging;

import android.content.Intent;

import java.util.ArrayList;

/** Stand-in for the Firebase messaging service; it keeps the intents it handled. */
public class FirebaseMessagingService {
    public final ArrayList<Intent> handled = new ArrayList<>();

    public void b(Intent intent) {
        handled.add(intent);
    }
}
