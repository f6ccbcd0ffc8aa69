package v9;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

/** Stand-in for the Bluetooth SCO receiver: starts SCO and tells its listener when SCO audio connects. */
public class a_2 extends BroadcastReceiver {
    public final Context context;
    public final Handler handler;
    public cb.c_2 listener;

    public a_2(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void a(cb.c_2 listener) {
        this.listener = listener;
        context.registerReceiver(this, new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED), null, handler);
        context.getSystemService(AudioManager.class).startBluetoothSco();
    }

    /** Ends the SCO link. */
    public void b() {
        context.unregisterReceiver(this);
        context.getSystemService(AudioManager.class).stopBluetoothSco();
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        if (intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1) == AudioManager.SCO_AUDIO_STATE_CONNECTED && listener != null) {
            listener.a();
        }
    }
}
