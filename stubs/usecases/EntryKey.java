package usecases;

/** Stand-in for a use-case key. */
public class EntryKey {
}
