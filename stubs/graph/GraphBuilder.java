package graph;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a graph builder: entries by frame. */
public class GraphBuilder {
    public final HashMap<Object, Map.Entry> entries = new HashMap<>();

    public void addEntry(capture.CaptureFrame frame, Map.Entry entry) {
        entries.put(frame, entry);
    }
}
