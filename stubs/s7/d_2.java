package s7;

import android.os.Binder;
import android.os.Parcel;

/** Stand-in for the outside status callback binder: status 0 completes the task, others fail it. */
public class d_2 extends Binder {
    public final int kind;
    public final b8.l_2 completion;

    public d_2(int kind, b8.l_2 completion) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.readInt();
        if (status == 0) {
            completion.b(null);
        } else {
            completion.c(new IllegalStateException("status " + status));
        }
        return true;
    }
}
