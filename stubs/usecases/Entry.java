package usecases;

/** Stand-in for a registered use case. */
public class Entry {
}
