package activities;

/** Stand-in for the fully-drawn reporter. */
public class DrawReporter {
    public boolean reported;

    public static void report(DrawReporter reporter) {
        reporter.reported = true;
    }
}
