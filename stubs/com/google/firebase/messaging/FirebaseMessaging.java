package com.google.firebase.messaging;

import android.content.Context;

/** Stand-in for the Firebase Messaging entry point: its RPC, token store and topic sync. */
public class FirebaseMessaging {
    public rpc.MessagingRpc d;
    public Context b;
    public apps.AppHandle a;
    public String subtype = "";
    public String token;
    public int syncs;

    public String f() {
        return subtype;
    }

    public static Store e(Context context) {
        return new Store(context);
    }

    /** Takes the token the caller reports after a token change. */
    public void i(String token, boolean changed) {
        this.token = token;
    }

    /** Starts a topic sync. */
    public void m() {
        syncs++;
    }
}
