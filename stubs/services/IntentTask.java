package services;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

/** Stand-in for an intent being processed and its completion. */
public class IntentTask {
    public final Intent intent;
    public final CompletableFuture<Object> completion = new CompletableFuture<>();

    public IntentTask(Intent intent) {
        this.intent = intent;
    }
}
