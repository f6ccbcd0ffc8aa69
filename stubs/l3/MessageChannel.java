package l3;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the outside RTSP message channel: keeps each message (its lines) in the order sent. */
public class MessageChannel {
    public final List<List> sent = new ArrayList<>();

    public void b(List lines) {
        sent.add(lines);
    }
}
