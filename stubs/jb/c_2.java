package jb;

/** Stand-in for the obfuscated method channel result. */
public interface c_2 {
    void success(Object result);

    void error(String code, String message, Object details);
}
