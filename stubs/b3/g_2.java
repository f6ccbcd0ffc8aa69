package b3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for the outside connectivity receiver: tells the observer of each change. */
public class g_2 extends BroadcastReceiver {
    public final v2.r a;

    public g_2(int kind, v2.r observer) {
        this.a = observer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        a.a(context);
    }
}
