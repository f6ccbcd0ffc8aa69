package s9;

/** Stand-in for an obfuscated no-argument listener. */
public interface f_2 {
    void a();
}
