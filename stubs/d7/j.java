package d7;

/** Stand-in for the outside remote call: runs the call on a connected client and completes the task. */
public interface j {
    void accept(Object client, Object completion);
}
