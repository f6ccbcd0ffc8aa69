package ic;

/** Stand-in for the obfuscated Kotlin one-argument function; b(o) is the same call as accept(o). */
public interface l_2 extends functions.Consumer {
    Object b(Object o);

    default Object accept(Object o) {
        return b(o);
    }
}
