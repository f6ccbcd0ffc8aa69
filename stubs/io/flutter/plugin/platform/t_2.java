package io.flutter.plugin.platform;

/** Stand-in for a platform view callback: keeps the flag it was last handed. */
public class t_2 {
    public Boolean last;

    public void d(boolean flag) {
        last = flag;
    }
}
