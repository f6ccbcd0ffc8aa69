package db;

/** Stand-in for the outside event channel: sets its stream handler on the messenger. */
public class j {
    public final f_2 messenger;
    public final String name;
    public final Object codec;

    public j(f_2 messenger, String name, pb.p_2 codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void a(Object handler) {
        // Flutter's EventChannel wraps the stream handler before setting it and clears the channel
        // on null; this stub stores the handler itself, null included.
        messenger.handlers.put(name, handler);
    }
}
