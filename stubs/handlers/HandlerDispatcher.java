package handlers;

import android.os.Handler;

/** Stand-in for a dispatcher over an Android Handler. */
public class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
