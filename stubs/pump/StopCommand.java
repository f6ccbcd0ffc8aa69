package pump;

/** Stand-in for the stop command: its token and callback. */
public class StopCommand extends Command {
    public final Object token;
    public final Object callback;

    public StopCommand(Object token, Object callback) {
        this.token = token;
        this.callback = callback;
    }
}
