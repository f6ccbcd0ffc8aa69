package app.dispatch;

/**
 * Client settings handed to a binder-service client when it is built; no member is read yet.
 */
public final class ClientSettings {
}
