package pump;

/** Stand-in for the resume command. */
public class ResumeCommand extends Command {
    public static final ResumeCommand INSTANCE = new ResumeCommand();
}
