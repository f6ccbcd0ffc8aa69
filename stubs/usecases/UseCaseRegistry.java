package usecases;

import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for the use-case registry: entries by key, and the ones refreshed. */
public class UseCaseRegistry {
    public final Object lock = new Object();
    public final HashMap<EntryKey, Entry> entries = new HashMap<>();
    public final ArrayList<Entry> refreshed = new ArrayList<>();

    public void refresh(Entry entry) {
        refreshed.add(entry);
    }
}
