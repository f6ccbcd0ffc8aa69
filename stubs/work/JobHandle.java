package work;

/** Stand-in for the outside job handle. */
public class JobHandle extends Cancellable {}
