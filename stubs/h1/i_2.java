package h1;

/** Stand-in for a future's completer, the same thing as futures.FutureSetter: a sets, b cancels, c fails. */
public class i_2 extends futures.FutureSetter {
    public void a(Object v) {
        set(v);
    }

    public void b() {
        setCancelled();
    }

    public void c(Throwable t) {
        setException(t);
    }
}
