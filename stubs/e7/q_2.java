package e7;

/** Stand-in for the outside telemetry options: the API name, if any. */
public class q_2 implements c7.b_2 {
    public final String b;

    public q_2(String api) {
        this.b = api;
    }
}
