package pump;

import java.util.concurrent.LinkedBlockingQueue;

/** Stand-in for the recording engine's stream pump: its source, sink, commands and state. */
public class StreamPump {
    public streaming.ChunkSource source;
    public sinks.ChunkSink sink;
    public final LinkedBlockingQueue<Command> commands = new LinkedBlockingQueue<>();
    public Object state;
    public Observer observer;
    public Object[] finished;

    public void setState(Object state) {
        this.state = state;
    }

    /** Ends the stop with the failure: keeps the stop's token, the failure and its callback. */
    public void finish(Object token, Throwable failure, Object callback) {
        finished = new Object[]{token, failure, callback};
    }

    public interface Observer {
        void onEvent(StreamPump pump, ErrorEvent event);
    }
}
