package services;

/** Stand-in for the outside value source. */
public interface ValueSource {
    Object get() throws Exception;
}
