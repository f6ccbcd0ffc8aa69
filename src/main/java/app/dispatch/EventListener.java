package app.dispatch;

/**
 * An analytics listener. The util.Event classes of this package run against it.
 */
public interface EventListener {
}
