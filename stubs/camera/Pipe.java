package camera;

/** Stand-in for the outside camera pipe. */
public class Pipe {}
