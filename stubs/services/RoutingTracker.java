package services;

import android.media.AudioRouting;
import android.os.Handler;

import app.tasks.RoutingChangeListener;

/** Stand-in for the outside audio device router under its other name; registers its routing listener. */
public class RoutingTracker extends AudioDeviceRouter {
    public RoutingTracker(AudioRouting routing, Handler handler, Object owner) {
        this.handler = handler;
        this.owner = owner;
        RoutingChangeListener routingListener = new RoutingChangeListener(this);
        listener = routingListener;
        routing.addOnRoutingChangedListener(routingListener, handler);
    }
}
