package util;

/** Stand-in for the outside empty result value. */
public final class Empty {
    public static final Empty INSTANCE = new Empty();
}
