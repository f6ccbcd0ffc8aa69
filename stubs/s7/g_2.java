package s7;

/** Stand-in for the recorder listener: reports an error to the app on the bridge's status stream. */
public class g_2 {
    /** The bridge (s9.h_2). */
    public Object Y;

    public void onError(Throwable t) {
        Exception e = t instanceof Exception ? (Exception) t : new Exception(t);
        da.b_2.a(new app.recording.ActionRunner(9, ((s9.h_2) Y).c, e));
    }

    public void j(Throwable t) {
        onError(t);
    }
}
