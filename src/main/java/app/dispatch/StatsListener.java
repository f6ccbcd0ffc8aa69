/*
 * Mutable per-session statistics: session ids are keyed by window index and period, and the load
 * maps are keyed by those ids.
 */
package app.dispatch;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import periods.PeriodId;

/**
 * Keeps playback statistics: the pending format change and the load time and bytes of each
 * session.
 */
public class StatsListener implements EventListener {
    public FormatChange pendingFormat;
    public final HashMap<String, Long> loadTimes = new HashMap<>();
    public final HashMap<String, Long> loadBytes = new HashMap<>();
    public final Sessions sessions = new Sessions();

    /**
     * Gives each window and period one session id: a new one on first sight, the same afterwards.
     */
    public static final class Sessions {
        public final HashMap<List<Object>, String> ids = new HashMap<>();

        public String sessionFor(int windowIndex, PeriodId periodId) {
            // size is read before the key is inserted, so the first pair gets session0 and the
            // next session1; equal lists, null periods included, reuse their id.
            return ids.computeIfAbsent(Arrays.asList(windowIndex, periodId), key -> "session" + ids.size());
        }
    }
}
