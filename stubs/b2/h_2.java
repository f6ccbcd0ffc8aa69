package b2;

/** Stand-in for the coroutine block that relaunches a page load for owner and request. */
public class h_2 {
    public final app.pageload.PageLoadOwner owner;
    public final app.pageload.PageRequest request;

    public h_2(app.pageload.PageLoadOwner owner, app.pageload.PageRequest request, Object a, Object b) {
        this.owner = owner;
        this.request = request;
    }
}
