package binding;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the outside track controller; builds load requests. */
public class TrackController {
    public final AtomicReference<Object> pending = new AtomicReference<>();
    public Object pendingMode;

    public List<Object> buildRequest(request.PageLoadRequest request, Object mode, int flags) {
        return Arrays.asList(request, mode, flags);
    }
}
