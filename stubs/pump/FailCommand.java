package pump;

/** Stand-in for the command that fails the pump. */
public class FailCommand extends Command {
    public final Throwable error;

    public FailCommand(Throwable error) {
        this.error = error;
    }
}
