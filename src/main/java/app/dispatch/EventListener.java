package app.dispatch;

/**
 * A listener of analytics events; each util.Event casts the listener it is given to this type.
 */
public interface EventListener {
}
