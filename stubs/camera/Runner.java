package camera;

/** Stand-in for the outside camera stage runner. */
public class Runner {}
