package db;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the outside method channel: its messenger, name and handler; e keeps the calls sent to Dart. */
public class r {
    public final Object a;
    public final String c;
    public Object d;
    public final List<Object[]> e = new ArrayList<>();

    public r(Object messenger, String name) {
        this.a = messenger;
        this.c = name;
    }

    public void b(Object handler) {
        d = handler;
    }

    public void invokeMethod(String method, Object arguments, q_2 reply) {
        e.add(new Object[] {method, arguments, reply});
    }
}
