package util;

/** Stand-in for the outside one-argument callback. */
public interface Consumer {
    void accept(Object value);
}
