package tasks;

/** Stand-in for the tag of a queued task. */
public class TaskTag {
}
