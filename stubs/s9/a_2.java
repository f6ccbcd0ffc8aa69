package s9;

/** Stand-in for an obfuscated lambda class: kind 0 answers the handler's reply with an error. */
public class a_2 implements kotlin.jvm.functions.Function0 {
    public final app.dispatch2.ResultHandler handler;
    public final String code;
    public final String message;
    public final Object details;

    public a_2(app.dispatch2.ResultHandler handler, String code, String message, Object details, int kind) {
        this.handler = handler;
        this.code = code;
        this.message = message;
        this.details = details;
    }

    @Override
    public Object invoke() {
        ((channel.Reply) handler.target).error(code, message, details);
        return kotlin.Unit.INSTANCE;
    }
}
