package support;

/** Stand-in for the emoji metadata loader callback. */
public abstract class LoadCallback {
    public abstract void onLoaded(services.EmojiMetadata metadata);

    public abstract void onFailed(Throwable error);
}
