/*
 * findCurrentPeriod is static and reads only its arguments, matching queue entries by uid against
 * the host's current period uid. update reads this instance's period fields and rebuilds timelines
 * from them, so the map reflects only periods tracked at the moment of the call.
 */
package app.dispatch;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Serves two callers under one name: the messaging RPC (send, with the app handle in source) and
 * the media-period queue the analytics collector stamps events with (the period fields, headPeriod
 * being the one playing, with the scratch period in source).
 */
public class Tracker {
    public Object source;
    public gms.CloudRpc rpc;

    public Object periods;
    public Object headPeriod;
    public Object selectedPeriod;
    public Object currentPeriod;
    public final HashMap<Object, Object> timelines = new HashMap<>();

    /** Sends a request on behalf of sender; the task ends with the reply bundle. */
    public async.Deferred send(String sender, Bundle extras, boolean proxy) {
        // The caller's bundle is changed in place, and any sender value already in it is
        // overwritten.
        extras.putString("sender", sender);
        return rpc.send(extras);
    }

    /**
     * The queue entry whose period is the one the host plays now. With an empty queue the head
     * period counts when it matches. Null when nothing matches.
     */
    public static graph.PeriodId findCurrentPeriod(playback.PlaybackHost host, collect.FixedList queue, graph.PeriodId head, playback.Period period) {
        Object uid = host.currentPeriodUid();
        for (Object id : queue) {
            if (((graph.PeriodId) id).uid.equals(uid)) {
                return (graph.PeriodId) id;
            }
        }
        // A non-empty queue with no match gives null even when head matches, so head is only a
        // fallback for an empty queue.
        return queue.isEmpty() && head != null && head.uid.equals(uid) ? head : null;
    }

    /** Maps every tracked period to the timeline they now belong to. */
    public void update(Object timeline) {
        // Clearing first drops periods no longer tracked; a period found both in the queue and in
        // a single field just gets the same timeline twice.
        timelines.clear();
        for (Object id : (collect.FixedList) periods) {
            timelines.put(id, timeline);
        }
        for (Object id : new Object[]{headPeriod, selectedPeriod, currentPeriod}) {
            if (id != null) {
                timelines.put(id, timeline);
            }
        }
    }
}
