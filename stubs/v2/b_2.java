package v2;

/** Stand-in for the outside posted state task: kind 1 hands the state to the holder's foreground. */
public class b_2 implements Runnable {
    public final m.q_2 a;
    public final Object b;

    public b_2(m.q_2 holder, Object state, int kind) {
        this.a = holder;
        this.b = state;
    }

    @Override
    public void run() {
        a.g = b;
    }
}
