package services;

/** Stand-in for a topic sync: ready once its preconditions hold. */
public class TopicSync {
    public Object messaging;
    public boolean ready;

    public boolean isReady() {
        return ready;
    }
}
