package threads;

/** Stand-in for the task a load stop hands on. */
public class ThreadTask {
}
