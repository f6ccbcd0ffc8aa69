package pump;

/** Stand-in for a stream pump command. */
public class Command {
}
