package d7;

import android.os.Bundle;
import java.util.ArrayList;

/** Stand-in for the outside connection callbacks: calls wait until the client has connected or failed. */
public class o_2 implements c7.i_2, c7.j {
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public boolean settled;

    @Override
    public void a(Bundle connectionHint) {
        b();
    }

    @Override
    public void b() {
        settled = true;
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
    }

    public void run(Runnable call) {
        pending.add(call);
        if (settled) {
            b();
        }
    }
}
