package p7;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for the outside binder proxy base: the remote binder and parcels that carry its descriptor. */
public class a_2 implements IInterface {
    public final IBinder d;
    public final String descriptor;

    public a_2(IBinder binder, String descriptor, int flags) {
        this.d = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return d;
    }

    public Parcel a() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public Parcel e() {
        return a();
    }

    /** A two-way call; a remote exception in the reply is thrown. */
    public void f(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            d.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
