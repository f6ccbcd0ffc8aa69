package n3;

/** Stand-in for the SCO wait's timeout task. */
public class c_2 implements Runnable {
    public final cb.c_2 wait;

    public c_2(cb.c_2 wait) {
        this.wait = wait;
    }

    @Override
    public void run() {
        wait.a();
    }
}
