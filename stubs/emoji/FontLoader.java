package emoji;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

/** Stand-in for the emoji font-request metadata loader; its load runs on the executor it is given. */
public class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    public final fontrequest.FontFetcher fetcher;
    public support.LoadCallback callback;
    public ThreadPoolExecutor executor;

    public FontLoader(Context context, fontrequest.FontFetcher fetcher) {
        this.context = context;
        this.fetcher = fetcher;
    }

    public void load(support.LoadCallback callback) {
        synchronized (lock) {
            this.callback = callback;
        }
        // An unset executor throws here; the androidx emoji2 loader instead creates its own
        // background executor.
        executor.execute(new app.dispatch.TaskRunnable(19, this));
    }

    public fonts.FontInfo fetchFont() {
        return fetcher.fetch(context);
    }

    public void cleanup() {
        synchronized (lock) {
            callback = null;
            executor = null;
        }
    }
}
