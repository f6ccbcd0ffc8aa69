package sessions;

/** Stand-in for a session entry: its id and result. */
public class Entry {
    public final int id;
    public final EntryResult result;

    public Entry(int id, EntryResult result) {
        this.id = id;
        this.result = result;
    }

    public int id() {
        return id;
    }

    public EntryResult result() {
        return result;
    }
}
