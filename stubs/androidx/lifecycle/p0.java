package androidx.lifecycle;

/** Stand-in for an obfuscated no-argument lambda class: 13 runs the wrapped task, 10 answers notImplemented. */
public class p0 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public p0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 13) {
            return ((kotlin.jvm.functions.Function0) target).invoke();
        }
        ((channel.Reply) ((app.dispatch2.ResultHandler) target).target).notImplemented();
        return kotlin.Unit.INSTANCE;
    }
}
