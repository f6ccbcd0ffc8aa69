package storage;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** Stand-in for a queue persisted as one string in shared preferences. */
public class PersistedQueue {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public SharedPreferences prefs;
    public String key;
    public String separator;
}
