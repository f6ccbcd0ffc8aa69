package fonts;

import java.util.concurrent.ThreadPoolExecutor;

/** Stand-in for the load callback wrapper: it forwards, then shuts the executor down. */
public class LoadCallbackAdapter extends support.LoadCallback {
    public final support.LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallbackAdapter(support.LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(services.EmojiMetadata metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
