package sessions;

/** Stand-in for a session entry's result. */
public class EntryResult {
}
