package refs;

/** Stand-in for a Kotlin bound function reference (kind 3: bridge.onCaptureEvent, else ResultSink.success). */
public class FunctionRef {
    public final Object receiver;
    public final int kind;

    /**
     * Drops owner, name and signature, which a Kotlin function reference keeps.
     */
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int a, int b, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    public Object invoke(Object first, Object second) {
        if (kind == 3) {
            ((plugin.RecorderBridge) receiver).onCaptureEvent((engines.Engine) first, second);
        } else {
            ((messaging.ResultSink) receiver).success(first);
        }
        return kotlin.Unit.INSTANCE;
    }
}
