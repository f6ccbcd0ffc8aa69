package plugin;

/** Stand-in for the recorder plugin's bridge to the app: method channel, results, engine events. */
public class RecorderBridge extends video.VideoComponent {
    public messaging.MethodPort methodPort;

    /** Answers result with an error: code "-1", the message or toString(), the cause text. */
    public static void reportError(jb.c_2 result, Throwable t) {
        String message = t.getMessage();
        Throwable cause = t.getCause();
        result.error("-1", message != null ? message : t.toString(), cause != null ? cause.toString() : null);
    }

    /** Capture engine event; a failure of the current session's engine ends it (tasks area, TaskRunnable kind 13). */
    public void onCaptureEvent(engines.Engine engine, Object event) {
    }
}
