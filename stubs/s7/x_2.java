package s7;

import android.os.IBinder;

/** Stand-in for the outside location service proxy. */
public class x_2 extends p7.a_2 {
    public x_2(IBinder binder, String descriptor, int flags) {
        super(binder, descriptor, flags);
    }
}
