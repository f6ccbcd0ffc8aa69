package files;

import java.util.ArrayList;

/** Stand-in for the outside file-save result. */
public class ResultSink {
    public final ArrayList<String> results = new ArrayList<>();

    public void deliver(String path) {
        results.add(path);
    }

    public void fail(String code, String message) {
        results.add(code + ": " + message);
    }
}
