/*
 * Forwards platform audio routing callbacks to the main executor as a DispatchTask of kind 7,
 * carrying the owning tracker and the routing object. Callbacks are dropped once the owner's
 * listener field has been cleared to null.
 */
package app.tasks;

import android.media.AudioRouting;

import app.dispatch.DispatchTask;

import services.RoutingTracker;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final RoutingTracker owner;

    public RoutingChangeListener(RoutingTracker owner) {
        this.owner = owner;
    }

    @Override // android.media.AudioRouting.OnRoutingChangedListener
    public final void onRoutingChanged(AudioRouting audioRouting) {
        RoutingTracker owner = this.owner;
        if (((RoutingChangeListener) owner.listener) == null) {
            return;
        }
        // The event is handed to the main executor rather than handled on the callback thread.
        audio.AudioExecutors.mainExecutor().execute(new DispatchTask(7, owner, audioRouting));
    }
}
