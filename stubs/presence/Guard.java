package presence;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the outside camera presence guard. */
public class Guard {
    public Object stopped = new AtomicBoolean();
    public Object buffer;
    public Object holder;
    public Object lazyValue;
}
