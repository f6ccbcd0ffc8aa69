package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the outside live value: j and f register an observer or callback in a. */
public class b0_2 {
    public final List<Object> a = new ArrayList<>();

    public void j(d0_2 observer) {
        a.add(observer);
    }

    public void f(o0.g0_2 callback) {
        a.add(callback);
    }
}
