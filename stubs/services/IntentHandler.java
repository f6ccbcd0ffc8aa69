package services;

import android.content.Intent;

import java.util.ArrayList;

/** Stand-in for the outside intent handler. */
public class IntentHandler {
    public final ArrayList<Intent> handled = new ArrayList<>();

    public void handle(Intent intent) {
        handled.add(intent);
    }
}
