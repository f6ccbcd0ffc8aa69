package presence;

import java.util.ArrayList;

/** Stand-in for the outside camera frame buffer. */
public class Buffer {
    public boolean active;
    public final Object lock = new Object();
    public Object latest;
    public int count;
    public final ArrayList<Object> pending = new ArrayList<>();
}
