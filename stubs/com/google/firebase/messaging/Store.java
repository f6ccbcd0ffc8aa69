package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the Firebase token store, kept in shared preferences. */
public class Store {
    public final SharedPreferences prefs;

    public Store(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
    }

    /** Deletes the token stored for a subtype and sender. */
    public void C(String subtype, String sender) {
        prefs.edit().remove(subtype + "|T|" + sender + "|*").commit();
    }
}
