package pump;

/** Stand-in for the pause command. */
public class PauseCommand extends Command {
    public static final PauseCommand INSTANCE = new PauseCommand();
}
