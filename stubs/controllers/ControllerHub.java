package controllers;

import java.util.HashSet;

/** Stand-in for the hub that starts and stops page loads: it keeps the running requests. */
public class ControllerHub {
    public final HashSet<Object> running = new HashSet<>();

    public void start(app.pageload.LoadRequest request, callbacks.StartListener listener) {
        running.add(request);
    }

    public void stop(app.pageload.LoadRequest request, threads.ThreadTask task) {
        running.remove(request);
    }
}
