package plugin;

/** Stand-in for the plugin's live message value that foreground listeners observe. */
public class MessageBus {
    public static MessageBus instance;
    public Object value;

    public void post(Object message) {
        value = message;
    }
}
