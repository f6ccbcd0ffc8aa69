package ba;

/** Stand-in for the recorder plugin's capture engine interface. */
public interface a_2 {
    /** Begins capture and returns the effective config. */
    z9.d_2 start() throws Exception;

    /** Stops capture; done gets the error that ended it, or null, once. */
    void c(boolean cancel, kotlin.jvm.functions.Function1 done);

    /** Resumes a paused capture; true when it did. */
    boolean b();
}
