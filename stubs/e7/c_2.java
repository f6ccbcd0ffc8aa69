package e7;

import android.os.IInterface;

/** Stand-in for the outside service-client base: the connected service. */
public class c_2 {
    public IInterface service;

    public IInterface i() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
