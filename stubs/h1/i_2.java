package h1;

/** Stand-in for a future's completer: a sets, b cancels, c fails. */
public class i_2 {
    public Object value;
    public boolean cancelled;
    public Throwable error;

    public void a(Object v) {
        value = v;
    }

    public void b() {
        cancelled = true;
    }

    public void c(Throwable t) {
        error = t;
    }
}
