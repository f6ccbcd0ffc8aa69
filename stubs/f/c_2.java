package f;

/** Stand-in for an obfuscated supplier lambda. */
public abstract class c_2 implements ic.a_2 {
}
