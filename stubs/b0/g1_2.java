package b0;

/** Stand-in for the outside capture-request listener. */
public interface g1_2 {
    void e(j1_2 request, long time, i1_2 callback);

    void j(j1_2 request, long time, c0.p_2 result);

    void s(j1_2 request, long frameNumber);
}
