package storage;

import java.util.ArrayList;

/** Stand-in for the plugin's store of notification messages. */
public class MessageStore {
    static final MessageStore instance = new MessageStore();
    public final ArrayList<Object> messages = new ArrayList<>();

    public static MessageStore getInstance() {
        return instance;
    }

    public void store(Object message) {
        messages.add(message);
    }
}
