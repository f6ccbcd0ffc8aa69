package functions;

/** Stand-in for the Kotlin no-argument function (Function0); a() is the same call as invoke(). */
public interface Producer extends ic.a_2, core.Invocable {
    Object invoke();

    default Object a() {
        return invoke();
    }
}
