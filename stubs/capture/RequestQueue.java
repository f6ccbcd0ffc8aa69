package capture;

import java.util.ArrayList;

/** Stand-in for a capture request queue: the pending and next request, and those submitted. */
public class RequestQueue {
    public final Object lock = new Object();
    public Object pending;
    public Request next;
    public final ArrayList<Request> submitted = new ArrayList<>();

    public void submit(Request request) {
        submitted.add(request);
    }
}
