package stream;

import java.util.ArrayList;

/** Stand-in for the outside stream sink. */
public class Sink {
    public final ArrayList<Object> accepted = new ArrayList<>();

    public void accept(Object value) {
        accepted.add(value);
    }
}
