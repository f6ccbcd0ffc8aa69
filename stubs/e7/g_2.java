package e7;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/** Stand-in for the outside binder-service client: binds with k(), checks the descriptor j(), keeps a(binder). */
public abstract class g_2 extends c_2 implements ServiceConnection {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final app.dispatch.ClientSettings settings;
    public final c7.i_2 callbacks;
    public final c7.j listener;

    public g_2(Context context, Looper looper, int serviceId, app.dispatch.ClientSettings settings, c7.i_2 callbacks, c7.j listener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.callbacks = callbacks;
        this.listener = listener;
    }

    public abstract IInterface a(IBinder binder);

    public abstract b7.c_2[] d();

    public Bundle f() {
        return new Bundle();
    }

    public abstract int g();

    public abstract String j();

    public abstract String k();

    public abstract boolean l();

    public void connect() {
        Intent intent = new Intent(k()).setPackage("com.google.android.gms");
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            listener.b();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        try {
            if (j().equals(binder.getInterfaceDescriptor())) {
                service = a(binder);
                callbacks.a(f());
                return;
            }
        } catch (android.os.RemoteException e) {
        }
        listener.b();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // A real Play services client also reports the lost connection to its connection
        // callbacks; this stub only drops the service.
        service = null;
    }
}
