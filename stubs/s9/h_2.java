package s9;

/** Stand-in for the obfuscated recorder bridge; c is its status stream notifier. */
public class h_2 extends plugin.RecorderBridge {
    public a3.b_2 c;

    public static void a(jb.c_2 result, Throwable t) {
        reportError(result, t);
    }
}
