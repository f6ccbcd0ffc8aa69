package p7;

import b7.c_2;

/** Stand-in for the outside telemetry feature list. */
public final class d_2 {
    public static final c_2 a = new c_2("client_telemetry", 1);
    public static final c_2[] c = {a};
}
