package sharing;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for a share session. */
public class ShareSession {
    public final AtomicBoolean closed = new AtomicBoolean();
    public Object pendingResult;
}
