package v2;

/** Stand-in for the outside handler wrapper: c posts to a. */
public class d0_2 {
    public android.os.Handler a;

    public void c(Runnable task) {
        a.post(task);
    }
}
