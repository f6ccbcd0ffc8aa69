package x1;

import java.util.function.IntConsumer;

/** Stand-in for the outside player-listener event: tells each listener its callback number. */
public class b_2 implements util.Event {
    public final int a;

    public b_2(int a) {
        this.a = a;
    }

    @Override
    public void invoke(Object listener) {
        ((IntConsumer) listener).accept(a);
    }
}
