package cb;

/** Stand-in for the outside method-call result. */
public interface p_2 {
    void success(Object result);

    void error(String code, String message, Object details);
}
