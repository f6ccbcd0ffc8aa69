package apps;

/** Stand-in for the Firebase app handle: its sender id. */
public class AppHandle {
    public String senderId;
}
