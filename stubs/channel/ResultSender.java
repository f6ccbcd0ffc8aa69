package channel;

import java.util.ArrayList;

/** Stand-in for the outside method-channel result; records what it is sent. */
public class ResultSender {
    public final ArrayList<Object> sent = new ArrayList<>();

    public void success(Object result) {
        sent.add(result);
    }

    public void error(String code, String message, Object details) {
        sent.add(code + ": " + message);
    }
}
