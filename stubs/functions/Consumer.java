package functions;

/** Stand-in for the Kotlin one-argument function (Function1). */
public interface Consumer extends core.Invocable {
    Object accept(Object o);
}
