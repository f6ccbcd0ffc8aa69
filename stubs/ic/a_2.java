package ic;

/** Stand-in for the obfuscated Kotlin no-argument function; functions.Producer extends it. */
public interface a_2 {
    Object a();
}
