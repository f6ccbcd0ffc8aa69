package c3;

/** Stand-in for the outside RTSP session-info listener. */
public interface i_2 {
    void f(String message, Throwable error);
}
