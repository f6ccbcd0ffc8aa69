package v2;

/** Stand-in for the outside condition variable: c() opens it. */
public class e {
    public boolean a;

    public synchronized void c() {
        a = true;
        notifyAll();
    }
}
