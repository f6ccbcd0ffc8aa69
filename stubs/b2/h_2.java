package b2;

/** Stand-in for the coroutine block that relaunches a page load for owner and request. */
public class h_2 {
    public final app.pageload.s0_2 owner;
    public final app.pageload.d1_2 request;

    public h_2(app.pageload.s0_2 owner, app.pageload.d1_2 request, Object a, Object b) {
        this.owner = owner;
        this.request = request;
    }
}
